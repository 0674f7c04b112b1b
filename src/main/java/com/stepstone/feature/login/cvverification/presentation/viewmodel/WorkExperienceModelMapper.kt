package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.login.cvverification.domain.model.CvWorkExperience

/**
 * The CV's work experiences as the shared work-experience list shows them, and whether they are
 * complete enough to go on with.
 */
object WorkExperienceModelMapper {

    fun map(workExperiences: List<CvWorkExperience>): List<WorkExperienceModel> = workExperiences.map {
        WorkExperienceModel(
            jobTitle = it.jobTitle,
            company = it.companyName,
            startDate = it.startDate,
            endDate = it.endDate,
            description = it.description,
            isCurrent = it.isCurrent
        )
    }

    /** Each entry has a job title, a company and a start date. */
    fun isComplete(items: List<WorkExperienceModel>): Boolean =
        items.all { !it.jobTitle.isNullOrBlank() && !it.company.isNullOrBlank() && it.startDate.isNotBlank() }
}
