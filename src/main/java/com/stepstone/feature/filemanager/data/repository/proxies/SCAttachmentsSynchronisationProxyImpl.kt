package com.stepstone.feature.filemanager.data.repository.proxies

import app.data.repository.AttachmentSynchronisationProxy
import app.data.repository.FileManagerRepository
import app.data.repository.SingleAttachmentSynchronisationProxy
import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import io.reactivex.Completable
import io.reactivex.Single
import remote.AttachmentDatabase
import toothpick.InjectConstructor

/**
 * Synchronisation strategy would be as follows:
 * 1. Fetch all local files
 * 2. Fetch all attachments from server
 * 3. Pair local and server files by serverId
 * 4. For each pair:
 * 4.1) local file is marked as deleted then it's removed from server and then removed
 * locally. If there is problem with removing file from server we don't touch it locally.
 * 4.2) local file is already synced (then it has serverId)
 * 4.2.1) there is a remote file with same serverId, then take that one and overwrite
 * the model of local file with it, keeping the local file content
 * 4.2.2) if file is not available on server but it has serverId suggests that was removed on server
 * side so we just remove it locally as well.
 * 4.3) local file is not synced (it doesn't have serverId), then it's kept as it is
 * 4.4) local file doesn't exist. Create it with a new uuid and make it as current CV
 * if there is no CV yet
 */
@InjectConstructor
class SCAttachmentsSynchronisationProxyImpl constructor(
        private val localRepository: FileManagerRepository,
        private val remoteRepository: AttachmentDatabase,
        private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy) : AttachmentSynchronisationProxy {

    /**
     * One entry per sync decision; at most one side is null, and both are set only when serverIds
     * match.
     */
    data class SynchronisationPair(
            val localAttachment: FileInfoPresentationModel?,
            val remoteAttachment: AttachmentModel?
    )

    /**
     * Local and remote lists are combined, each pair is synced, then the local store is read again
     * so the result reflects the writes.
     */
    override fun getAttachments(): Single<List<AttachmentModel>> =
            Single.zip(localRepository.getAll(), remoteRepository.getAttachments()) { localList: List<FileInfoPresentationModel>, remoteList: List<AttachmentModel> ->
                pairAttachments(localList, remoteList)
            }
                    .flatMapCompletable { pairs ->
                        Completable.mergeArrayDelayError(*pairs.map { createSyncSingle(it) }.toTypedArray())
                    }
                    .andThen(localRepository.getAll())
                    .map(AttachmentModelMapper)

    /**
     * Wrapping the pair defers the single sync until subscription instead of starting it while
     * pairs are being mapped.
     */
    private fun createSyncSingle(pair: SynchronisationPair): Completable {
        return Single.just(pair)
                .flatMapCompletable {
                    singleAttachmentSynchronisationProxy.syncAttachment(it.localAttachment, it.remoteAttachment)
                }
    }

    /**
     * Every local file yields exactly one pair and every server file appears in at most one pair,
     * so no remote entry is handled twice.
     */
    private fun pairAttachments(
            localAttachments: List<FileInfoPresentationModel>,
            serverAttachments: List<AttachmentModel>)
            : List<SynchronisationPair> {

        val pairs = mutableListOf<SynchronisationPair>()
        // A working copy is consumed as matches are found, so a server entry paired once cannot
        // pair with a second local file sharing its serverId.
        val serverCopyToPair = serverAttachments.toMutableList()

        for (localAtt in localAttachments) {
            // Unsynced local files with an empty serverId can match a server entry whose serverId
            // is also empty.
            val serverAtt = serverCopyToPair.firstOrNull { it.serverId == localAtt.userAttachmentModel.serverId }
            if (serverAtt != null) {
                serverCopyToPair.remove(serverAtt)
            }
            pairs.add(SynchronisationPair(localAtt, serverAtt))
        }

        // Whatever remains was never matched locally and becomes a local-only-null pair, which the
        // single proxy creates locally.
        serverCopyToPair.forEach {
            pairs.add(SynchronisationPair(null, it))
        }

        return pairs.toList()
    }
}
