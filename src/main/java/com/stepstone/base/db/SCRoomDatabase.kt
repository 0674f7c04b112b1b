/*
 * Defines an abstract Room database with five DAO accessors: attachments, skills, and three for
 * user event data. Callers take each DAO from a database instance instead of building one
 * themselves.
 */
package com.stepstone.base.db

import androidx.room.RoomDatabase
import app.attachment.AttachmentRepository
import app.attachment.SkillRepository
import events.tracking.BaseEventDao
import events.tracking.EventInsertRepository
import events.tracking.EventUserDao

abstract class SCRoomDatabase : RoomDatabase() {

    abstract fun attachmentDao(): AttachmentRepository

    abstract fun skillDao(): SkillRepository

    abstract fun userEventAttributeDao(): EventUserDao

    abstract fun userEventEmbeddedDao(): BaseEventDao

    abstract fun userEventDao(): EventInsertRepository
}
