/*
 * Turns stored job-detail entries into their name strings, keeping order and duplicates.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.domain.model.JobDetailsModel

internal object JobLocationsMapper : (List<JobDetailsModel>) -> List<String> {
    override fun invoke(jobDetailsList: List<JobDetailsModel>): List<String> = jobDetailsList.map { it.name }
}
