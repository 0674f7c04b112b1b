package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * One education entry of the profile; id is null until the server stored it.
 */
data class SCEducationItemModel(
    val id: Int? = null,
    val institution: String,
    val qualificationType: Int,
    val course: String,
    val year: Int
) : Serializable {

    val fieldOfStudy: String
        get() = course
}
