/*
 * Converts CV work experiences either to stored entities, which keep all eight fields, or to
 * profile-draft models, which keep five.
 */
package com.stepstone.feature.login.cvverification.domain.model

import com.stepstone.base.domain.model.CvWorkExperienceModel
import com.stepstone.feature.login.cvverification.storage.entity.CvWorkExperienceEntity

object CvWorkExperienceMapper {
    fun toEntity(workExperience: CvWorkExperience) = with(workExperience) {
        CvWorkExperienceEntity(id, jobTitle, companyName, city, startDate, endDate, description, isCurrent)
    }

    /** The verified work experiences as the profile draft takes them. */
    fun map(workExperiences: List<CvWorkExperience>): List<CvWorkExperienceModel> = workExperiences.map {
        // A null company, city or title becomes an empty string, and id, description and isCurrent
        // are dropped. For example, an entry with only companyName "X" maps to ("X", "", "", "",
        // "").
        CvWorkExperienceModel(it.companyName.orEmpty(), it.city.orEmpty(), it.jobTitle.orEmpty(), it.startDate, it.endDate)
    }

    fun toEntities(workExperiences: List<CvWorkExperience>): List<CvWorkExperienceEntity> =
        workExperiences.map(::toEntity)
}
