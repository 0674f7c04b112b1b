/*
 * Sends a native job application to the server and maps the reply into the domain response model.
 * applyForJob wraps the whole request in Single.fromCallable, so nothing is sent until the Single
 * is subscribed, and each subscription sends a new request. Exceptions thrown while building,
 * sending or mapping reach the subscriber as onError.
 */
package com.stepstone.feature.apply.data.repository

import app.network.applications.JobResponse as JobApplicationResponse
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper

import jobapply.model.AttachmentReference
import jobapply.model.JobApplicationResponseModel
import apply.ApplyNativeRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared, and it keeps no per-request state because every value lives inside the
 * callable.
 */
@Singleton
class SCNativeApplyRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val attachmentMapper: SCAttachmentMapper,
    private val jobApplicationMapper: SCJobApplicationMapper
) : ApplyNativeRepository {

    override fun applyForJob(
        listingServerId: String,
        coverLetter: String?,
        attachments: List<AttachmentReference>?
    ): Single<JobApplicationResponseModel> = Single.fromCallable {
        // The mapper reduces attachment references to ids; the list may be null, and the mapper
        // decides what that yields.
        val jobApplicationRequest = requestFactory.createJobApplicationRequest(
            listingServerId,
            coverLetter,
            attachmentMapper.mapToAttachmentIds(attachments)
        )
        // The generic get result is cast, so a response of another type throws ClassCastException,
        // which the Single reports as an error.
        val response = requestManager.get(jobApplicationRequest) as JobApplicationResponse
        jobApplicationMapper.mapToApplyResponse(response.jobApplication)
    }
}
