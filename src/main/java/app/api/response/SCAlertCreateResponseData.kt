/*
 * Carries the result of creating an alert; the JSON key "id" fills jobAgentId and "pendingId"
 * fills jobAgentPendingId, so wire and Kotlin names differ.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.TagApi

data class SCAlertCreateResponseData(
    @JsonProperty("alertId") val alertId: String? = "",
    @JsonProperty("id") val jobAgentId: String? = "",
    @JsonProperty("pendingId") val jobAgentPendingId: String? = "",
    @JsonProperty("newAccount") val newAccount: Boolean = false,
    @JsonProperty("utagData") val utagData: TagApi? = null
)
