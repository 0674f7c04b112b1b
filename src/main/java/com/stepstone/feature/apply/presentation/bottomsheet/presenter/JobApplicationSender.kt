/*
 * Sends a job application. It maps the already-uploaded attachments, turns a null local attachment
 * list into an empty one, marks the listing outdated, then passes everything to the send use case.
 * Results reach the caller only through resultObserver; the outdated mark has no observer, so its
 * outcome is not reported.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase
import jobapplication.JobApplicationModel
import jobapplication.SCJobApplicationSuccessfulModel
import com.stepstone.feature.apply.domain.model.SCAttachmentSuccessfulUploadQueueInfo
import jobapply.model.SendJobApplicationParams
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * As a Singleton, one instance is shared by every injection point; it keeps no per-send state.
 */
@Singleton
@InjectConstructor
class JobApplicationSender(
    private val attachmentMapper: SCAttachmentMapper,
    private val markListingAsOutdatedUseCase: SCMarkListingAsOutdatedUseCase,
    private val sendJobApplicationUseCase: SCSendJobApplicationUseCase
) {

    fun send(
        jobApplicationModel: JobApplicationModel,
        afterAttachmentUploadAdditionalOperation: ((SCAttachmentSuccessfulUploadQueueInfo) -> Unit)? = null,
        resultObserver: DisposableSingleObserver<SCJobApplicationSuccessfulModel>
    ) {
        val listingServerId = jobApplicationModel.listing.serverId
        // The mapper converts uploaded attachments to the use case's model; local attachments pass
        // through unchanged.
        val mappedUserAttachmentModels = attachmentMapper.mapUserAttachmentModels(
            jobApplicationModel.uploadedAttachments
        )
        // A null localAttachments becomes an empty list, so the params never carry null here.
        val attachments = jobApplicationModel.localAttachments.orEmpty()

        // Started before the send call and not tied to the send's later outcome.
        markListingAsOutdatedUseCase.execute(
            params = SCMarkListingAsOutdatedUseCase.Params(jobApplicationModel.listing.serverId)
        )

        // afterAttachmentUploadAdditionalOperation is forwarded as given and is null unless the
        // caller supplies it.
        sendJobApplicationUseCase.execute(
            observer = resultObserver,
            params = SendJobApplicationParams(
                listingServerId = listingServerId,
                uploadedAttachments = mappedUserAttachmentModels,
                localAttachments = attachments,
                screeningAnswerModelList = jobApplicationModel.screeningAnswers,
                afterAttachmentUploadAdditionalOperation = afterAttachmentUploadAdditionalOperation
            )
        )
    }
}
