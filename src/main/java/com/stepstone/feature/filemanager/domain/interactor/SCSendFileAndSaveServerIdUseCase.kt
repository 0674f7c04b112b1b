/*
 * Uploads a local attachment through the attachment repository and then passes the result to the
 * synchronisation proxy. buildUseCaseSingle runs uploadFile, which records a tracking event on
 * success or failure. It then copies the returned model, keeping the caller's uuid, createdTime
 * and localUri, and emits that copy once synchronisation completes. Any upload or synchronisation
 * error ends the Single with that error.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import app.data.repository.AttachmentFileManager
import app.data.repository.ListingTracker
import app.data.repository.SingleAttachmentSynchronisationProxy
import app.function.SingleUseCase
import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import io.reactivex.Single
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCSendFileAndSaveServerIdUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentFileManager,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy,
    private val eventTrackingRepository: ListingTracker,
    private val attachmentTypeResolver: SCAttachmentTypeResolver
) :
    SingleUseCase<AttachmentModel, AttachmentModel>(
        threadExecutor,
        postExecutionThread,
        rxFactory
    ) {

    private fun synchronizeAttachment(userAttachmentModel: AttachmentModel): Single<AttachmentModel> {
        // andThen emits the model only after the synchronise Completable finishes; if
        // synchronisation fails, the model is never emitted.
        return singleAttachmentSynchronisationProxy.synchronise(userAttachmentModel.toFileInfoModel())
            .andThen(Single.just(userAttachmentModel))
    }

    /**
     * The wrapper always gets FailedState and 0 as its third argument, whatever the upload
     * returned.
     */
    private fun AttachmentModel.toFileInfoModel() = FileInfoPresentationModel(
        userAttachmentModel = this,
        state = FileInfoPresentationModel.State.FailedState,
        0
    )

    private fun trackUploadSuccess(type: String) {
        eventTrackingRepository.trackFile(attachmentTypeResolver.resolve(type))
    }

    private fun trackUploadFailure(type: String) {
        eventTrackingRepository.trackFileType(attachmentTypeResolver.resolve(type))
    }

    private fun uploadFile(localUri: String?, type: String?): Single<AttachmentModel> {
        var uploadAttachmentData: Single<AttachmentModel>? = null

        // Both values are needed, to parse the URI and to call createAttachment; if either is
        // null, no upload or tracking happens.
        if (localUri != null && type != null) {
            uploadAttachmentData =
                attachmentRepository.createAttachment(Uri.parse(localUri), type)
                    .doOnSuccess {
                        trackUploadSuccess(type)
                    }
                    .doOnError {
                        trackUploadFailure(type)
                    }
        }

        // The variable is still null only when the check above failed, so this error covers both
        // missing-value cases.
        return uploadAttachmentData ?: Single.error(Exception("Unable to send attachment, because either local uri or type is null."))
    }

    override fun buildUseCaseSingle(params: AttachmentModel?): Single<AttachmentModel> {
        if (params == null) {
            return Single.error(IllegalArgumentException("Attachment param shouldn't be empty"))
        }

        return uploadFile(params.localUri, params.type)
            .flatMap {
                // The upload's model supplies the other fields, while these three come from the
                // request, so the synchronised record still matches the local one.
                val updatedAttachment = it.copy(
                    uuid = params.uuid,
                    createdTime = params.createdTime,
                    localUri = params.localUri
                )
                synchronizeAttachment(updatedAttachment)
            }
    }
}
