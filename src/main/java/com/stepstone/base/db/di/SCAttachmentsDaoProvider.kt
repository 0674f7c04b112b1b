/*
 * Supplies AttachmentRepository by returning the attachment DAO of the injected Room database. It
 * is annotated for Toothpick as a singleton provider.
 */
package com.stepstone.base.db.di

import com.stepstone.base.db.SCRoomDatabase
import javax.inject.Provider
import javax.inject.Singleton
import app.attachment.AttachmentRepository
import toothpick.InjectConstructor
import toothpick.ProvidesSingleton

@Singleton
@InjectConstructor
@ProvidesSingleton
class SCAttachmentsDaoProvider(
    private val roomDatabase: SCRoomDatabase
) : Provider<AttachmentRepository> {

    override fun get(): AttachmentRepository = roomDatabase.attachmentDao()
}
