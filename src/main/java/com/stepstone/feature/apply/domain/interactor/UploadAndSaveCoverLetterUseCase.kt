package com.stepstone.feature.apply.domain.interactor

import android.net.Uri
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.SingleUseCase
import app.listing2.AttachmentModel
import model.CoverLetterFileInfo
import app.attachment.AttachmentRepository
import repository.EventTrackingRepository
import app.data.repository.SingleAttachmentSynchronisationProxy

@InjectConstructor
class UploadAndSaveCoverLetterUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy,
    private val eventTrackingRepository: EventTrackingRepository,
    private val attachmentTypeResolver: SCAttachmentTypeResolver
) : SingleUseCase<AttachmentModel, CoverLetterFileInfo>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: CoverLetterFileInfo?): Single<AttachmentModel> {
        if (params == null) {
            return Single.error(IllegalArgumentException("Cover Letter param shouldn't be empty"))
        }

        // The uploaded model is kept only for the fields not overwritten below; uuid, size, uri,
        // name, mime type and sent flag come from the local attachment.
        return uploadFile(params.attachment.localUri, params.attachment.fileType)
            .flatMap { uploadedAttachment ->
                val userAttachmentModel = uploadedAttachment.copy(
                    uuid = params.attachment.uuid,
                    fileSize = params.attachment.fileSize,
                    localUri = params.attachment.localUri,
                    name = params.attachment.name,
                    mimeType = params.attachment.mimeType,
                    isSent = params.attachment.isSent
                )
                // Synchronisation runs after the upload succeeds, and the merged model is emitted
                // only once it completes; a sync error fails the whole Single.
                synchroniseAttachment(params, userAttachmentModel)
            }
    }

    private fun synchroniseAttachment(
        params: CoverLetterFileInfo,
        userAttachmentModel: AttachmentModel
    ) =
        singleAttachmentSynchronisationProxy.synchronise(
            params.copy(
                attachment = userAttachmentModel
            )
        ).andThen(Single.just(userAttachmentModel))

    private fun trackUploadSuccess(fileType: String) =
        eventTrackingRepository.trackSuccess(attachmentTypeResolver.resolve(fileType))

    private fun trackUploadFailure(fileType: String) =
        eventTrackingRepository.trackFailure(attachmentTypeResolver.resolve(fileType))

    private fun uploadFile(
        localUri: String?,
        fileType: String?
    ): Single<AttachmentModel> =
        if (localUri != null && fileType != null) {
            val parsedLocalUri = Uri.parse(localUri)
            // Tracking fires once per upload outcome, success or failure, keyed by the type
            // resolved from fileType; the error itself still propagates.
            attachmentRepository.uploadAttachment(parsedLocalUri, fileType)
                .doOnSuccess { trackUploadSuccess(fileType) }
                .doOnError { trackUploadFailure(fileType) }
        } else {
            // A missing uri or type fails before any upload, so neither tracking call runs on this
            // path.
            Single.error(Exception("Unable to send Cover Letter, because either local uri or type is null."))
        }
}
