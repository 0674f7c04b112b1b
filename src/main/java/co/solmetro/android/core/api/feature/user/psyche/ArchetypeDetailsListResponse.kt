/*
 * Wraps the ArchetypeDetailsResponse items found under the JSON key "data", ignoring any other
 * keys.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ArchetypeDetailsListResponse(
  @JsonProperty("data") val data: List<ArchetypeDetailsResponse>
)
