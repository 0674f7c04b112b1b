/*
 * Converts work experience entries between the domain model and the presentation item. Id, job
 * title, company, description and current flag are copied as they are, and only the two dates go
 * through WorkExperienceDateMapper.
 */
package com.stepstone.feature.workexperience.presentation.model

import com.stepstone.base.domain.model.WorkExperienceModel
import presentation.WorkExperienceItem
import toothpick.InjectConstructor

@InjectConstructor
class WorkExperienceModelMapper(
        private val dateMapper: WorkExperienceDateMapper
) {

    /**
     * An empty domain date string becomes a null date. A non-empty one is parsed with the pattern
     * yyyy-MM-dd.
     */
    fun toPresentationModel(model: WorkExperienceModel): WorkExperienceItem {
        return WorkExperienceItem(
                id = model.id,
                jobTitle = model.jobTitle,
                company = model.company,
                startDate = dateMapper.parseDate(model.startDate),
                endDate = dateMapper.parseDate(model.endDate),
                description = model.description,
                isCurrent = model.isCurrent
        )
    }

    /**
     * A null start or end date is written back as an empty string.
     */
    fun toDomainModel(model: WorkExperienceItem): WorkExperienceModel {
        return WorkExperienceModel(
                id = model.id,
                jobTitle = model.jobTitle,
                company = model.company,
                startDate = dateMapper.formatDate(model.startDate),
                endDate = dateMapper.formatDate(model.endDate),
                description = model.description,
                isCurrent = model.isCurrent
        )
    }
}
