package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One education entry read from a CV. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CvEducationApi(
    @JsonProperty("school") val school: String? = null,
    @JsonProperty("degree") val degree: String? = null,
    @JsonProperty("fieldOfStudy") val fieldOfStudy: String? = null,
    @JsonProperty("startDate") val startDate: String? = null,
    @JsonProperty("endDate") val endDate: String? = null
)
