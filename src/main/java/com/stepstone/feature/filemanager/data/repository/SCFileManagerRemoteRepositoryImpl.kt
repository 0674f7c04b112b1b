/*
 * Implements AttachmentDatabase over the network. Each call builds a request through the request
 * factory and runs it with executeSync inside an Rx source, so the blocking work happens on
 * whatever scheduler the subscriber uses. Listing reads the response's data items and hands them
 * to the user attachment mapper. Deleting sends a request by server id and discards any response.
 */
package com.stepstone.feature.filemanager.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import remote.AttachmentDatabase
import app.listing2.AttachmentModel
import app.network.applications.AttachmentsResponse
import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFileManagerRemoteRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val userAttachmentMapper: SCUserAttachmentMapper
) : AttachmentDatabase {

    /**
     * The request is wrapped in Completable.v, so nothing runs until the result is subscribed to.
     */
    override fun deleteAttachment(serverId: String): Completable {
        return Completable.fromCallable { deleteAttachmentRequest(serverId) }
    }

    override fun getAttachments(): Single<List<AttachmentModel>> {
        // If data or items is missing, the result is an empty list rather than an error. An
        // exception from executeSync ends the Single with that error.
        return Single.fromCallable { fetchAttachments() }
            .map { responseData -> responseData.data?.items.orEmpty() }
            .map { attachmentApiList -> userAttachmentMapper.toAttachmentModels(attachmentApiList) }
    }

    private fun deleteAttachmentRequest(serverId: String) {
        val request = requestFactory.createDeleteAttachmentRequest(serverId)
        // The response is ignored. The Completable completes once executeSync returns and errors
        // if it throws.
        requestManager.executeSync(request)
    }

    private fun fetchAttachments(): AttachmentsResponse {
        val request = requestFactory.createAttachmentsListRequest()
        return requestManager.executeSync(request)
    }
}
