package com.stepstone.base.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Good&Co summary flags; a field the server leaves out stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoodCoSummaryResponse(
    @JsonProperty("inActiveApplicationExists") val inActiveApplicationExists: Boolean? = null,
    @JsonProperty("fixWasAdded") val fixWasAdded: Boolean? = null,
    @JsonProperty("justFinishedRegistration") val justFinishedRegistration: Boolean? = null,
    @JsonProperty("loginLinkEmail") val loginLinkEmail: String? = null
)
