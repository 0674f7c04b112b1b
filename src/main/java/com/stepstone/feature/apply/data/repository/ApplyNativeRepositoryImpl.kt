/*
 * Submits a job application for a listing through the network layer and returns the result as an
 * RxJava Single. Attachment references and screening answers are first mapped to their API forms.
 * A listing apply request is then built from them and the listing id, and the request runs
 * synchronously. Finally, the response data is mapped to a JobApplicationResponseModel.
 */
package com.stepstone.feature.apply.data.repository

import io.reactivex.Single

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper

import jobapply.model.AttachmentReference
import jobapply.model.JobApplicationResponseModel

import screening.ScreeningAnswer

import apply.ApplyNativeRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because the work sits inside Single.fromCallable, each subscription sends the request again. Any
 * exception thrown while building, running or mapping the request reaches the subscriber as the
 * Single's error.
 */
@Singleton
class ApplyNativeRepositoryImpl @Inject constructor(
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val attachmentMapper: SCAttachmentMapper,
        private val jobApplicationMapper: SCJobApplicationMapper,
        private val screeningQuestionsMapper: ScreeningQuestionsMapper
) : ApplyNativeRepository {

    // Runs synchronously; called from the callable below
    private fun sendApplication(
            listingServerId: String,
            attachments: List<AttachmentReference>?,
            screeningAnswerModelList: List<ScreeningAnswer>?
    ): JobApplicationResponseModel =
            requestFactory.createListingApplyRequest(listingServerId,
                    attachmentMapper.mapAttachmentsToApi(attachments),
                    screeningQuestionsMapper.mapAnswers(screeningAnswerModelList))
                    .let { requestManager.executeSync(it).data }
                    .let { jobApplicationMapper.mapJobApplication(it) }


    /**
     * Wraps the blocking call in Single.t, so the request runs when that result is consumed rather
     * than on this call.
     */
    override fun submitApplication(
            listingServerId: String,
            attachments: List<AttachmentReference>?,
            screeningAnswerModelList: List<ScreeningAnswer>?
    ) = Single.fromCallable { sendApplication(listingServerId, attachments, screeningAnswerModelList) }

}
