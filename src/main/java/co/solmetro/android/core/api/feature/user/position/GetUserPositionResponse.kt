/*
 * Jackson response wrapper that holds one user position under the JSON "data" key and ignores any
 * other keys.
 */
package co.solmetro.android.core.api.feature.user.position

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetUserPositionResponse(
    @JsonProperty("data")
    val data: UserPosition
)
