package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.login.cvverification.domain.model.CvWorkExperience
import java.util.UUID

/**
 * A work experience from the shared builder as the CV keeps it; a new entry (no id yet) gets a
 * fresh id, so it can later be updated or removed by id.
 */
internal fun WorkExperienceModel.toCvWorkExperience() = CvWorkExperience(
    id = id?.toString() ?: UUID.randomUUID().toString(),
    jobTitle = jobTitle,
    companyName = company,
    startDate = startDate,
    endDate = endDate,
    description = description,
    isCurrent = isCurrent
)
