/*
 * Reports how many attachments AttachmentRepository has recorded and wipes the attachments
 * directory through SCFileRepository.
 */
package com.stepstone.base.data.repository

import app.attachment.AttachmentRepository
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.core.common.data.SCFileRepository
import javax.inject.Singleton
import app.data.repository.AttachmentsDirectoryRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCRemoveAttachmentsRepositoryImpl(
  private val fileRepository: SCFileRepository,
  private val attachmentsDao: AttachmentRepository
) : AttachmentsDirectoryRepository {

  override fun getFileCount(): Single<Int> = attachmentsDao.countAll()

  override fun clearDirectory(): Completable = Completable.fromAction {
    // check throws IllegalStateException when deleteDirectory returns false, so a failed deletion
    // ends the Completable with an error instead of completing.
    check(fileRepository.deleteDirectory("attachments"))
  }
}
