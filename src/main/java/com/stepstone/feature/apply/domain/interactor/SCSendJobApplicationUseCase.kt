/*
 * Sends a job application as one Rx Single: local attachment files are uploaded through the
 * attachment manager in parallel, each result is synchronised, then the uploaded ones are appended
 * to the params' remote attachment list and the request is submitted to the apply repository. A
 * trace repository is started before the chain and told of attachment counts, sizes, upload
 * outcomes and the final send result, while the event dispatcher records attachment events. The
 * uploadedAttachments field is state shared between the upload step, which fills it, and the merge
 * step, which reads it after all uploads finish. Errors from any step pass through the
 * authentication failure appender and interceptor.
 */
package com.stepstone.feature.apply.domain.interactor

import android.net.Uri
import app.common.JobApplicationException
import app.data.repository.AttachmentFileManager
import app.data.repository.SingleAttachmentSynchronisationProxy
import app.function.SingleUseCase
import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper
import apply.ApplicationTraceRepository
import apply.ApplyEventDispatcher
import apply.ApplyNativeRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import jobapplication.SCJobApplicationSuccessfulModel
import com.stepstone.feature.apply.domain.model.SCAttachmentSuccessfulUploadQueueInfo
import jobapply.model.SCJobApplicationResponseModel
import jobapply.model.SendJobApplicationParams
import javax.inject.Inject
import di.PostExecutionThread
import di.ThreadExecutor

/**
 * Use case whose Single uploads local attachments, then submits the application and maps the
 * response to SCJobApplicationSuccessfulModel; upload work is subscribed on the io scheduler.
 */
class SCSendJobApplicationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    private val applyNativeRepository: ApplyNativeRepository,
    private val attachmentRepository: AttachmentFileManager,
    private val attachmentMapper: SCAttachmentMapper,
    private val jobApplicationSuccessResponseMapper: SCJobApplicationSuccessResponseMapper,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<SCJobApplicationResponseModel>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val sendApplicationTraceRepository: ApplicationTraceRepository,
    private val applyEventTrackingRepository: ApplyEventDispatcher,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy
) : SingleUseCase<SCJobApplicationSuccessfulModel, SendJobApplicationParams>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Raw upload results collected during one run, before the uuid, createdTime and localUri copy,
     * and read by appendAttachmentsToParams; cleared at the start of each uploadLocalAttachments
     * call.
     */
    private val uploadedAttachments = mutableListOf<AttachmentModel>()

    /**
     * The trace starts when the Single is built, not when it is subscribed; for example 1 remote
     * and 2 local attachments give start(3). The trace's stop runs after the success callbacks;
     * the success model is produced only when the submit succeeds.
     */
    override fun buildUseCaseSingle(params: SendJobApplicationParams?): Single<SCJobApplicationSuccessfulModel> {
        if (params == null) {
            return Single.error(IllegalArgumentException("SCSendJobApplicationParamsModel shouldn't be null"))
        }
        sendApplicationTraceRepository.start(
            params.localAttachments.size + (params.uploadedAttachments?.size ?: 0)
        )
        return uploadLocalAttachments(params)
            .doOnSuccess { storeUploadedAttachments(it) }
            .map { uploadedAttachmentsList -> mergeUploadedAttachments(params, uploadedAttachmentsList) }
            .flatMap { sendApplicationRequest(it) }
            .onErrorResumeNext { throwable: Throwable -> appendErrorSource(throwable) }
            .doOnError(authenticationFailureInterceptor)
            .doOnSuccess { sendApplicationTraceRepository.trackApplicationSendSuccess() }
            .doOnError { sendApplicationTraceRepository.trackApplicationSendError() }
            .doAfterSuccess { sendApplicationTraceRepository.stop() }
            .map(jobApplicationSuccessResponseMapper::map)
    }

    /**
     * Labels the failure with its source; the returned source takes the place of the failed
     * stream, so later steps see whatever the appender emits.
     */
    private fun appendErrorSource(throwable: Throwable): SingleSource<out SCJobApplicationResponseModel> =
        authenticationFailureSourceAppender.apply(throwable, "Apply - sending application")

    /**
     * Keeps the existing remote attachments (or starts from an empty list when null) and adds the
     * mapped entries of the uploadedAttachments field; a null mapping result throws here.
     */
    private fun appendAttachmentsToParams(sendJobApplicationParamsModel: SendJobApplicationParams): SendJobApplicationParams =
        sendJobApplicationParamsModel.copy(
            uploadedAttachments = (sendJobApplicationParamsModel.uploadedAttachments?.toMutableList() ?: mutableListOf()).apply {
                addAll(attachmentMapper.mapUserAttachmentModels(uploadedAttachments)!!)
            })

    /**
     * The emptiness check uses the list from toList, but the appended entries come from the field
     * filled during the uploads.
     */
    private fun mergeUploadedAttachments(sendJobApplicationParamsModel: SendJobApplicationParams, uploadedAttachmentsList: List<AttachmentModel>) =
        if (uploadedAttachmentsList.isNotEmpty()) appendAttachmentsToParams(sendJobApplicationParamsModel)
        else sendJobApplicationParamsModel

    /**
     * Same call as the first attempt, used as the single retry in uploadLocalAttachment.
     */
    private fun queryAttachment(uri: Uri, type: String): Single<AttachmentModel> {
        return attachmentRepository.createAttachment(uri, type)
    }

    /**
     * Submits the listing id, the merged attachment list and the screening answers in one request.
     */
    private fun sendApplicationRequest(sendJobApplicationParamsModel: SendJobApplicationParams) =
        applyNativeRepository.submitApplication(sendJobApplicationParamsModel.listingServerId, sendJobApplicationParamsModel.uploadedAttachments, sendJobApplicationParamsModel.screeningAnswerModelList)

    /**
     * Attachments of type "CV" are synchronised with LoadingState, all others with FailedState;
     * once the synchronise completes, the same model is emitted again so it can be collected.
     */
    private fun syncSingleAttachment(userAttachmentModel: AttachmentModel): Single<AttachmentModel> {
        val state = if (userAttachmentModel.type == "CV")
            FileInfoPresentationModel.State.LoadingState else FileInfoPresentationModel.State.FailedState

        return singleAttachmentSynchronisationProxy
            .synchronise(FileInfoPresentationModel(userAttachmentModel, state, 0))
            .andThen(Single.just(userAttachmentModel))
    }

    private fun storeUploadedAttachments(list: List<AttachmentModel>) {
        if (list.isNotEmpty()) {
            // Reports the summed sizes of the uploaded attachments, e.g. sizes 100 and 250 give
            // 350; nothing is reported when no local attachment was uploaded.
            sendApplicationTraceRepository.trackTotalAttachmentsSize(list.map { it.size }.sum())
        }
    }

    private fun uploadLocalAttachments(params: SendJobApplicationParams): Single<List<AttachmentModel>> {
        // Empties the results left over from a previous run so the merge sees only this run's
        // uploads.
        uploadedAttachments.clear()

        // The initial progress is created but not reported to the callback; the presenter that
        // starts the send reports the 0-of-N progress itself.
        params.afterAttachmentUploadAdditionalOperation?.let {
            SCAttachmentSuccessfulUploadQueueInfo(0, params.localAttachments.size)
        }

        // A null remote list reports nothing, while an empty one reports 0.
        params.uploadedAttachments?.let { craVer2Attachments ->
            sendApplicationTraceRepository.trackRemoteAttachmentsCount(craVer2Attachments.size)
        }

        // With no local files the chain goes straight to merge and submit, and none of the
        // attachment events below fire.
        if (params.localAttachments.isEmpty()) {
            return Single.just(emptyList())
        }

        // Tracked once per run before any upload starts.
        applyEventTrackingRepository.trackAttachmentOpened()
        // flatMapSingle runs the uploads concurrently, so the collected list is in completion
        // order, not input order; the first failing attachment ends the whole stream with that
        // error.
        return Observable.fromIterable(params.localAttachments)
            .flatMapSingle { userAttachmentModel ->
                userAttachmentModel.run {
                    val uri = localUri
                    val type = type
                    // Returning null makes the elvis below produce an error Single for this
                    // attachment, which fails the whole upload step.
                    return@run if (uri == null || type == null) {
                        null
                    } else {
                        // The uploaded model is given back the original uuid, creation time and
                        // local uri before it is synchronised.
                        uploadLocalAttachment(Uri.parse(uri), type, params.afterAttachmentUploadAdditionalOperation, params.localAttachments.size)
                            .flatMap { attachmentModel ->
                                syncSingleAttachment(
                                    attachmentModel.copy(
                                        uuid = userAttachmentModel.uuid,
                                        createdTime = userAttachmentModel.createdTime,
                                        localUri = userAttachmentModel.localUri)
                                )
                            }
                    }
                } ?: Single.error(JobApplicationException("Unable to send attachment, because either local uri or type is null. Attachment ID ${userAttachmentModel.serverId}, ${userAttachmentModel.label}"))
            }
            .doOnError { applyEventTrackingRepository.trackAttachmentSaved() }
            .doOnComplete { applyEventTrackingRepository.trackAttachmentRemoved() }
            .toList()
    }

    private fun uploadLocalAttachment(
        uri: Uri,
        type: String,
        onSuccess: ((SCAttachmentSuccessfulUploadQueueInfo) -> Unit)?,
        originalAttachmentsSize: Int
    ): Single<AttachmentModel> {
        // Upload success and error tracking cover only the first attempt; the retry error is
        // tracked separately further down.
        return attachmentRepository.createAttachment(uri, type)
            .doOnSuccess { sendApplicationTraceRepository.trackAttachmentUploadSuccess() }
            .doOnError { sendApplicationTraceRepository.trackAttachmentUploadError() }
            // A failed upload is attempted once more.
            .onErrorResumeNext { _: Throwable -> queryAttachment(uri, type) }
            .doOnSuccess {
                // Runs on the io scheduler, and parallel uploads can call this concurrently, so the
                // add and the count read are done under the list's lock; the reported progress count
                // is the list size at the moment of each success.
                val uploadedCount = synchronized(uploadedAttachments) {
                    uploadedAttachments.add(it)
                    uploadedAttachments.size
                }
                // Reports progress as count of finished uploads over the number of local
                // attachments, e.g. the second success of three reports 2 of 3; it runs whether
                // the first attempt or the retry succeeded.
                onSuccess?.invoke(SCAttachmentSuccessfulUploadQueueInfo(uploadedCount, originalAttachmentsSize))
            }
            .doOnError { sendApplicationTraceRepository.trackAttachmentUploadRetryError() }
            .subscribeOn(rxFactory.ioScheduler())
    }
}
