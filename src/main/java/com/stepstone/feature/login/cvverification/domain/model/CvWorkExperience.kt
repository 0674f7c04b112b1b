package com.stepstone.feature.login.cvverification.domain.model

/**
 * A work experience found in the parsed CV; dates are kept as the CV gives them.
 */
data class CvWorkExperience(
    val id: String,
    val jobTitle: String? = null,
    val companyName: String? = null,
    val city: String? = null,
    val startDate: String = "",
    val endDate: String = "",
    val description: String? = null,
    val isCurrent: Boolean? = null
)
