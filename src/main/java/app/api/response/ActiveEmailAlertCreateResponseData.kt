/*
 * Maps a flat JSON object whose keys carry double-underscore prefixes (candidate__, jobagent__)
 * onto typed properties; when not supplied to the constructor, the two ids fall back to 0 and
 * every other property to null.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty

data class ActiveEmailAlertCreateResponseData(
    @JsonProperty("candidate__candidate_id") val candidateId: Int = 0,
    @JsonProperty("jobagent__events") val jobAgentEvents: List<String>? = null,
    @JsonProperty("jobagent__ja_id") val jobAgentId: Int = 0,
    @JsonProperty("jobagent__ja_source") val jobAgentSource: String? = null,
    @JsonProperty("jobagent__selected_criteria") val jobAgentSelectedCriteria: String? = null,
    @JsonProperty("jobagent__subscription_form_type") val jobAgentSubscriptionFormType: String? = null,
    @JsonProperty("jobagent__traffic_source") val jobAgentTrafficSource: String? = null,
)
