/*
 * Turns a redirect response into a JobApplicationResponseModel. A null response still yields a
 * model, with a null redirect URL and a null application id.
 */
package com.stepstone.feature.apply.data.mapper

import app.api.response.JobApplicationRedirectResponse

import jobapply.model.JobApplicationResponseModel

import javax.inject.Singleton

@Singleton
class SCJobApplicationMapper {

    fun mapJobApplication(jobApplicationApiModel: JobApplicationRedirectResponse?):
            JobApplicationResponseModel = JobApplicationResponseModel(
        jobApplicationApiModel?.redirectUrl,
        jobApplicationApiModel?.jobApplicationId
    )
}
