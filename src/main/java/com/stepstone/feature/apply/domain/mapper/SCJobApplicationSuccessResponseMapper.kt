/*
 * Turns the job application API response into the app's success model by copying the application
 * id and redirect URL unchanged, with no checks or conversions.
 */
package com.stepstone.feature.apply.domain.mapper

import jobapplication.SCJobApplicationSuccessfulModel
import jobapply.model.JobApplicationResponseModel
import javax.inject.Singleton

@Singleton
class SCJobApplicationSuccessResponseMapper {

    fun map(jobApplicationApiModel: JobApplicationResponseModel): SCJobApplicationSuccessfulModel {
        val jobApplicationResponse = jobApplicationApiModel.redirectUrl
        val jobApplicationId = jobApplicationApiModel.jobApplicationId

        return SCJobApplicationSuccessfulModel(
                id = jobApplicationId,
                redirectUrl = jobApplicationResponse)
    }
}
