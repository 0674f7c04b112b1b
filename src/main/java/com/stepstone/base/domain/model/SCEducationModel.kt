package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * The profile's education entries together with the qualification dictionary they refer to.
 */
data class SCEducationModel(
    val educationList: List<SCEducationItemModel>? = null,
    val qualifications: List<SCQualificationsDictionaryModel>? = null
) : Serializable {

    val educations: List<SCEducationItemModel>?
        get() = educationList
}
