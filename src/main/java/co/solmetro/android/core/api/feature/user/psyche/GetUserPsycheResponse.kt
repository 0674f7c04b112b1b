/*
 * Jackson reads the response's required data object into this wrapper and ignores any other keys.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetUserPsycheResponse(
    @JsonProperty("data") val data: GetUserPsycheResponseData
)
