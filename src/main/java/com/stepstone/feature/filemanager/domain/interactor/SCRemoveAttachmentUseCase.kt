/*
 * Removes one attachment in a fixed sequence: delete the local file, record it as deleted in the
 * local store, delete it on the server, then finish with a repository call whose value is
 * discarded. buildUseCaseCompletable chains the helper Completables with andThen. Each step is
 * subscribed only after the previous one completes, and the first error stops every step after it.
 * Both server-related steps are skipped for attachments with an empty serverId.
 */
package com.stepstone.feature.filemanager.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.FileInfoPresentationModel
import remote.AttachmentDatabase
import app.data.repository.AttachmentFileManager
import app.data.repository.FileManagerRepository
import toothpick.InjectConstructor
import app.function.CompletableUseCase

@InjectConstructor
class SCRemoveAttachmentUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val fileManagerRepository: FileManagerRepository,
        private val remoteRepository: AttachmentDatabase,
        private val attachmentRepository: AttachmentFileManager
) : CompletableUseCase<FileInfoPresentationModel>(threadExecutor, postExecutionThread, rxFactory) {

    private fun deleteAttachmentDirectory(params: FileInfoPresentationModel): Completable {
        // The local file is addressed by type and uuid, so a null type yields an error Completable
        // and the whole removal chain fails before any other step runs.
        return params.userAttachmentModel.type?.let {
            attachmentRepository.deleteFile(it, params.userAttachmentModel.uuid)
        } ?: Completable.error(IllegalArgumentException(("Attachment type shouldn't be null")))
    }

    // Attachments without a server id were never uploaded, so there is nothing to delete remotely
    private fun deleteRemoteAttachment(fileModel: FileInfoPresentationModel): Completable {
        if (fileModel.userAttachmentModel.serverId.isEmpty()) {
            return Completable.complete()
        }
        return remoteRepository.deleteAttachment(fileModel.userAttachmentModel.serverId)
    }

    private fun deleteAttachmentFromDB(params: FileInfoPresentationModel): Completable {
        // Only the completion or error of count is passed on, because ignoreElement drops the
        // emitted value.
        return fileManagerRepository.count(params).ignoreElement()
    }

    private fun updateAttachmentAsDeleted(fileModel: FileInfoPresentationModel): Completable {
        // Only uploaded attachments get a deleted marker. If the later remote delete fails, the
        // stored record stays marked with FailedState.
        if (fileModel.userAttachmentModel.serverId.isEmpty()) {
            return Completable.complete()
        }
        val fileInfo = markAsDeleted(fileModel)
        return fileManagerRepository.insert(fileInfo)
    }

    private fun markAsDeleted(fileModel: FileInfoPresentationModel): FileInfoPresentationModel {
        return fileModel.copy(
            userAttachmentModel = fileModel.userAttachmentModel.copy(markedAsDeleted = true),
            state = FileInfoPresentationModel.State.FailedState
        )
    }

    /**
     * The helpers are called, and the marked copy is built, while the chain is assembled; andThen
     * defers only their subscription. A null model gives an error Completable rather than a throw.
     */
    override fun buildUseCaseCompletable(params: FileInfoPresentationModel?): Completable {
        return params?.let {
            deleteAttachmentDirectory(it)
                .andThen(updateAttachmentAsDeleted(it))
                .andThen(deleteRemoteAttachment(it))
                .andThen(deleteAttachmentFromDB(it))
        } ?: Completable.error(IllegalArgumentException("Attachment param shouldn't be empty"))
    }

}
