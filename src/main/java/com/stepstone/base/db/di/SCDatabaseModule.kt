/*
 * Toothpick module that binds the Room database and two repository types to provider classes. Both
 * repository providers take SCRoomDatabase, so they get it through the first binding here.
 */
package com.stepstone.base.db.di

import com.stepstone.base.db.SCRoomDatabase
import app.attachment.AttachmentRepository
import app.attachment.SkillRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCDatabaseModule : Module() {

    init {

        bind<SCRoomDatabase>()
            .toProvider(SCRoomDatabaseProvider::class)

        bind<SkillRepository>().toProvider(
            SCSkillDaoProvider::class
        )
        bind<AttachmentRepository>()
            .toProvider(SCAttachmentsDaoProvider::class)
    }
}
