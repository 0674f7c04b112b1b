/*
 * Holds one work experience entry. The secondary constructor builds an entry with only the shown
 * fields filled, and companyName is a second name for company.
 */
package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * One work experience entry of the profile; dates are the server's text form.
 */
data class WorkExperienceModel(
    val id: Int? = null,
    val jobTitle: String? = null,
    val company: String? = null,
    val startDate: String = "",
    val endDate: String = "",
    val description: String? = null,
    val isCurrent: Boolean? = null,
    val isEndDateEmpty: Boolean = false
) : Serializable {

    /**
     * Sets id, description and isCurrent to null, and stores the companyName argument in company.
     */
    constructor(
        jobTitle: String?,
        companyName: String?,
        startDate: String,
        endDate: String,
        isEndDateEmpty: Boolean
    ) : this(null, jobTitle, companyName, startDate, endDate, null, null, isEndDateEmpty)

    /**
     * Reads the same value as company.
     */
    val companyName: String?
        get() = company
}
