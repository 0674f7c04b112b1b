/*
 * Converts stored work experiences into domain ones, singly or as a list kept in the same order.
 */
package com.stepstone.feature.login.cvverification.storage.entity

import com.stepstone.feature.login.cvverification.domain.model.CvWorkExperience

object CvWorkExperienceEntityMapper {
    fun toWorkExperience(entity: CvWorkExperienceEntity) = with(entity) {
        // The fields are passed by position, so their order must match CvWorkExperience's
        // parameters.
        CvWorkExperience(id, jobTitle, companyName, city, startDate, endDate, description, isCurrent)
    }

    fun toWorkExperiences(entities: List<CvWorkExperienceEntity>): List<CvWorkExperience> =
        entities.map(::toWorkExperience)
}
