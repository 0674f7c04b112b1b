/*
 * Uploads an attachment from the uri in the params and tracks the outcome. buildUseCaseSingle maps
 * the attachment type to the string sent to the repository and creates the attachment. On success
 * or error it reports the unmapped type, through the resolver, to the tracker. The upload's value
 * or error then reaches the caller unchanged.
 */
package com.stepstone.feature.apply.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import app.listing2.AttachmentModel
import javax.inject.Inject
import app.data.repository.AttachmentFileManager
import app.data.repository.ListingTracker
import jobapply.model.SCUploadFileParamsModel

class SCSendFileUseCase @Inject constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread, rxFactory: SCRxFactory,
                                            private val attachmentRepository: AttachmentFileManager,
                                            private val eventTrackingRepository: ListingTracker,
                                            private val attachmentTypeResolver: SCAttachmentTypeResolver) : SingleUseCase<AttachmentModel, SCUploadFileParamsModel>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * Tracking gets the resolver's value for the unmapped type, e.g. "Document", not the "OTHER"
     * sent to the repository.
     */
    private fun onUploadSuccess(documentType: String) {
        eventTrackingRepository.trackFile(attachmentTypeResolver.resolve(documentType))
    }

    /**
     * Called from doOnError, so after tracking the error still reaches subscribers.
     */
    private fun onUploadFailure(documentType: String) {
        eventTrackingRepository.trackFileType(attachmentTypeResolver.resolve(documentType))
    }



    override fun buildUseCaseSingle(params: SCUploadFileParamsModel?): Single<AttachmentModel> {
        // Null params or a null uri yield an error Single, and no upload or tracking happens.
        return params?.uri?.let {
            val typeString = getTrackingString(params.attachmentType) //a "Document" is uploaded with the type OTHER
            attachmentRepository.createAttachment(it, typeString)
                .doOnSuccess { onUploadSuccess(params.attachmentType) }
                .doOnError { onUploadFailure(params.attachmentType) }
        } ?: Single.error(IllegalStateException("uri must be provided"))
    }

    /**
     * "Document" becomes "OTHER"; "CV" and any other value, such as "Photo", pass through
     * unchanged.
     */
    private fun getTrackingString(attachmentType: String): String {
        return when (attachmentType) {
            "Document" -> { "OTHER" }
            "CV" -> { "CV" }
        else -> { attachmentType }
        }
    }
}
