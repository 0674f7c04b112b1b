package com.stepstone.base.db

import androidx.room.RoomDatabase
import app.attachment.AttachmentRepository
import app.attachment.SkillRepository
import events.tracking.BaseEventDao
import events.tracking.EventInsertRepository
import events.tracking.EventUserDao

/**
 * Room generates the implementation. Each abstract accessor returns a DAO or repository backed by
 * this database.
 */
abstract class SCRoomDatabase : RoomDatabase() {

    abstract fun attachmentRepository(): AttachmentRepository

    abstract fun skillRepository(): SkillRepository

    abstract fun eventUserDao(): EventUserDao

    abstract fun baseEventDao(): BaseEventDao

    abstract fun eventInsertRepository(): EventInsertRepository
}
