package com.stepstone.feature.login.cvverification.domain.model

import com.stepstone.feature.login.cvverification.storage.entity.CvWorkExperienceEntity

object CvWorkExperienceMapper {
    fun toEntity(workExperience: CvWorkExperience) = with(workExperience) {
        CvWorkExperienceEntity(id, jobTitle, companyName, city, startDate, endDate, description, isCurrent)
    }

    fun toEntities(workExperiences: List<CvWorkExperience>): List<CvWorkExperienceEntity> =
        workExperiences.map(::toEntity)
}
