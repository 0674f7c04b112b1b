package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One application of the members-area applications list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class JobApplicationApi(
    @field:JsonProperty("listingId") val listingId: String = "",
    @field:JsonProperty("dateApplied") val dateApplied: String = "",
    @field:JsonProperty("listingTitle") val listingTitle: String? = null,
    @field:JsonProperty("companyName") val companyName: String? = null,
    @field:JsonProperty("companyLogoURL") val companyLogoUrl: String? = null,
    @field:JsonProperty("applicationState") val applicationState: String? = null
)
