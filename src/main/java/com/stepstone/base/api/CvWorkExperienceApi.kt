package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One work-experience entry read from a CV. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CvWorkExperienceApi(
    @JsonProperty("jobTitle") val jobTitle: String? = null,
    @JsonProperty("companyName") val companyName: String? = null,
    @JsonProperty("startDate") val startDate: String? = null,
    @JsonProperty("endDate") val endDate: String? = null,
    @JsonProperty("description") val description: String? = null
)
