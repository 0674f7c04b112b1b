/*
 * Reconciles one local file record with its server counterpart, either of which may be missing,
 * and returns the work as a Completable. syncAttachment picks a case from which side is present,
 * the local deleted flag and whether the local serverId is empty, then delegates to one private
 * helper. Server-only entries get a fresh uuid and are inserted locally. Synced local entries are
 * rewritten from the server model, keeping their local-only fields.
 */
package com.stepstone.feature.filemanager.data.repository.proxies

import app.data.repository.FileManagerRepository
import app.data.repository.SingleAttachmentSynchronisationProxy
import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import io.reactivex.Completable
import com.stepstone.base.core.common.SCIdGenerator
import remote.AttachmentDatabase
import toothpick.InjectConstructor

@InjectConstructor
class SCSingleAttachmentSynchronisationProxyImpl constructor(
        private val localRepository: FileManagerRepository,
        private val remoteRepository: AttachmentDatabase,
        private val idGenerator: SCIdGenerator) : SingleAttachmentSynchronisationProxy {

    /**
     * Example cases: remote present and local marked deleted leads to a server delete. Remote
     * present and local serverId empty completes with no work. Remote absent and local serverId
     * non-empty runs the local removal step. Both null completes.
     */
    override fun syncAttachment(
            localAttachment: FileInfoPresentationModel?,
            remoteAttachment: AttachmentModel?): Completable {
        if (remoteAttachment != null) { // Entry exists on server
            if (localAttachment == null) { // Entry doesn't exist locally - create it
                return createFromRemote(remoteAttachment)
            } else { // Entry exists locally - possibly update it
                // The deleted flag is checked before serverId, so a record marked as deleted is
                // never overwritten from the server.
                if (localAttachment.userAttachmentModel.markedAsDeleted) {
                    return deleteRemoteAttachment(localAttachment)
                } else if (localAttachment.userAttachmentModel.serverId.isNotEmpty()) {
                    // It has serverId so it's synchronised, need to update model
                    return updateLocalFromRemote(localAttachment, remoteAttachment)
                } else { // It hasn't serverId so it's unsynced, just keep it
                    return Completable.complete()
                }
            }
        } else { // Entry doesn't exist on server
            // A null local record, or one with an empty serverId, completes without work. A local
            // record marked as deleted with no server pair also lands here.
            return if (localAttachment?.userAttachmentModel?.serverId?.isNotEmpty() == true) { //server id sets so it once was synced, it was removed so remove it locally
                deleteLocalAttachment(localAttachment)
            } else {
                Completable.complete()
            }
        }
    }

    override fun saveLocalAttachment(attachment: FileInfoPresentationModel): Completable = localRepository.insert(attachment)

    private fun updateLocalFromRemote(
            localAttachment: FileInfoPresentationModel,
            remoteAttachment: AttachmentModel): Completable {
        // Inside run, uuid, localUri, content, generatedListingId and selectedForListing resolve
        // to the local values, so the server model supplies only the other fields. type falls back
        // to the local one when the server's is null.
        localAttachment.userAttachmentModel.run {
            return localRepository.insert(FileInfoPresentationModel(
                    remoteAttachment.copy(
                            uuid = uuid,
                            type = remoteAttachment.type ?: type,
                            localUri = localUri,
                            content = content,
                            generatedListingId = generatedListingId,
                            selectedForListing = selectedForListing),
                    localAttachment.state,
                    0))
        }
    }

    private fun deleteRemoteAttachment(localAttachment: FileInfoPresentationModel): Completable {
        // andThen subscribes the local step only after the server delete completes. If the delete
        // errors, the local step never runs and the error propagates.
        return remoteRepository.deleteAttachment(localAttachment.userAttachmentModel.serverId)
                .andThen(localRepository.count(localAttachment).ignoreElement())
    }

    private fun deleteLocalAttachment(localAttachment: FileInfoPresentationModel): Completable {
        return localRepository.count(localAttachment).ignoreElement()
    }

    private fun createFromRemote(remoteAttachment: AttachmentModel): Completable {
        return makeFirstFileCurrent(
                FileInfoPresentationModel(remoteAttachment.copy(
                        uuid = idGenerator.generateId(),
                        type = remoteAttachment.type ?: "OTHER"),
                        FileInfoPresentationModel.State.FailedState,
                        0))
    }

    /**
     * Example: no listed file has type CV and the new file is a CV, so it is inserted in
     * LoadingState. Otherwise it keeps the FailedState set by createFromRemote.
     */
    private fun makeFirstFileCurrent(newFile: FileInfoPresentationModel): Completable {
        return localRepository.watchSelectedFiles(null)
                .map { fileList ->
                    if (!fileList.any { it.userAttachmentModel.type == "CV" } &&
                            newFile.userAttachmentModel.type == "CV") {
                        newFile.copy(state = FileInfoPresentationModel.State.LoadingState)
                    } else newFile
                }
                .flatMapCompletable { localRepository.insert(it) }
    }
}
