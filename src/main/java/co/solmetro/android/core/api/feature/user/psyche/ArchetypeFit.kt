/*
 * Holds a JSON score and accuracy, both defaulting to 0.0f, which gives the no-argument
 * constructor the parcel reader calls.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ArchetypeFit(
    @JsonProperty("score") val score: Float = 0.0f,
    @JsonProperty("accuracy") val accuracy: Float = 0.0f
)
