/*
 * Jackson builds one factor from five required JSON keys: the factor string, a label, a float
 * value, and texts for its low and high ends.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PsycheFactor(
    @JsonProperty("factor") val factor: String,
    @JsonProperty("label") val label: String,
    @JsonProperty("value") val value: Float,
    @JsonProperty("low_endpoint") val lowEndpoint: String,
    @JsonProperty("high_endpoint") val highEndpoint: String
)
