/*
 * Holds three optional strings parsed from the JSON keys content, do and dont, ignoring any
 * unknown keys. Because "do" is a Kotlin keyword, that key binds to communicatingDo.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ArchetypeCommunicating(
  @JsonProperty("content") var content: String? = null,
  @JsonProperty("do") var communicatingDo: String? = null,
  @JsonProperty("dont") var dont: String? = null
)
