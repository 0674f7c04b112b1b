/*
 * Uploads a cover letter from its local URI, merges the server's model with the local attachment's
 * fields, synchronises the merged model and then emits it. Each step runs only after the one
 * before it succeeds, so an upload or sync failure makes the whole Single fail. The upload outcome
 * is tracked by attachment type as a side effect that does not change the stream. Missing params,
 * URI or type give an error Single rather than a thrown exception.
 */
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
import app.data.repository.AttachmentFileManager
import app.data.repository.ListingTracker
import app.listing2.FileInfoPresentationModel
import app.data.repository.SingleAttachmentSynchronisationProxy

@InjectConstructor
class UploadAndSaveCoverLetterUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentFileManager,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy,
    private val eventTrackingRepository: ListingTracker,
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
        // label and mime type come from the local attachment.
        return uploadFile(params.attachment.localUri, params.attachment.type)
            .flatMap { uploadedAttachment ->
                val userAttachmentModel = uploadedAttachment.copy(
                    uuid = params.attachment.uuid,
                    size = params.attachment.size,
                    localUri = params.attachment.localUri,
                    label = params.attachment.label,
                    mimeType = params.attachment.mimeType
                )
                // Emits the merged model only after synchronisation completes. A sync error fails
                // the Single even though the upload already succeeded.
                synchroniseAttachment(params, userAttachmentModel)
            }
    }

    /**
     * Wraps the model in IdleState with the icon from params, and andThen turns the Completable
     * back into a Single of the same model.
     */
    private fun synchroniseAttachment(
        params: CoverLetterFileInfo,
        userAttachmentModel: AttachmentModel
    ) =
        singleAttachmentSynchronisationProxy.synchronise(
            FileInfoPresentationModel(
                userAttachmentModel, FileInfoPresentationModel.State.IdleState, params.icon
            )
        ).andThen(Single.just(userAttachmentModel))

    /**
     * Success and failure use different tracker calls, trackFile and trackFileType, and both pass
     * the type from the resolver rather than the raw fileType.
     */
    private fun trackUploadSuccess(fileType: String) =
        eventTrackingRepository.trackFile(attachmentTypeResolver.resolve(fileType))

    private fun trackUploadFailure(fileType: String) =
        eventTrackingRepository.trackFileType(attachmentTypeResolver.resolve(fileType))

    /**
     * Both arguments must be non-null. If either is null, nothing is uploaded and nothing is
     * tracked.
     */
    private fun uploadFile(
        localUri: String?,
        fileType: String?
    ): Single<AttachmentModel> =
        if (localUri != null && fileType != null) {
            // The string is turned into a Uri because createAttachment takes a Uri.
            val parsedLocalUri = Uri.parse(localUri)
            attachmentRepository.createAttachment(parsedLocalUri, fileType)
                .doOnSuccess { trackUploadSuccess(fileType) }
                .doOnError { trackUploadFailure(fileType) }
        } else {
            Single.error(Exception("Unable to send Cover Letter, because either local uri or type is null."))
        }
}
