/*
 * Jackson maps JSON keys content, do and dont onto three nullable, mutable strings and skips
 * unknown keys; an absent key leaves null.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ArchetypeHandlingConflict(
    @JsonProperty("content") var content: String? = null,
    @JsonProperty("do") var conflictDo: String? = null,
    @JsonProperty("dont") var dont: String? = null
)
