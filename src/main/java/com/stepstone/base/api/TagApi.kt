package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Tracking data ("utagData") the server sends back with a created job alert.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TagApi(
    @JsonProperty("jobagent__events") val jobAgentEvents: List<String>? = null,
    @JsonProperty("jobagent__ja_source") val jobAgentSource: String? = null,
    @JsonProperty("jobagent__selected_criteria") val jobAgentSelectedCriteria: String? = null,
    @JsonProperty("candidate__events") val candidateEvents: List<String>? = null
)

/**
 * True when the server reports that an account was created together with the alert.
 */
val TagApi?.hasAccountCreationEvent: Boolean
    get() = this?.candidateEvents?.any { it.contains("account", ignoreCase = true) } ?: false
