package com.stepstone.feature.login.cvverification.storage.entity

/**
 * A stored work experience of the CV being verified.
 */
data class CvWorkExperienceEntity(
    val id: String,
    val jobTitle: String? = null,
    val companyName: String? = null,
    val city: String? = null,
    val startDate: String = "",
    val endDate: String = "",
    val description: String? = null,
    val isCurrent: Boolean? = null
)
