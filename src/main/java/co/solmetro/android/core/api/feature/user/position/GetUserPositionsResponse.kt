/*
 * Jackson response wrapper that holds a list of user positions under the JSON "data" key and
 * ignores any unknown keys.
 */
package co.solmetro.android.core.api.feature.user.position

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetUserPositionsResponse(
    @JsonProperty("data")
    var data: List<UserPosition>
)
