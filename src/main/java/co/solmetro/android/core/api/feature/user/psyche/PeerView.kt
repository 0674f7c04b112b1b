/*
 * Peer feedback from JSON: an answer count and strength words, which default to zero and an empty
 * list when absent.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PeerView(
    @JsonProperty("number_of_answers") val numberOfAnswers: Int = 0,
    @JsonProperty("strength_words") val strengthWords: List<String> = ArrayList(0)
)
