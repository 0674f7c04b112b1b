/*
 * Holds one archetype's text fields, two string lists and two nested objects as mapped by Jackson,
 * with snake_case JSON keys bound to camelCase properties. Unknown keys are ignored, and null
 * properties are omitted when serialized. Because every parameter defaults to null, there is a
 * no-argument constructor, which the parcel reader calls.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ArchetypeAttributes(
  @JsonProperty("symbol") var symbol: String? = null,
  @JsonProperty("archetype_info") var archetypeInfo: String? = null,
  @JsonProperty("social_types") var socialTypes: List<String>? = null,
  @JsonProperty("famous_celebrities") var famousCelebrities: List<String>? = null,
  @JsonProperty("summary") var summary: String? = null,
  @JsonProperty("career") var career: String? = null,
  @JsonProperty("ideal_jobs") var idealJobs: String? = null,
  @JsonProperty("work_style") var workStyle: String? = null,
  @JsonProperty("communicating") var communicating: ArchetypeCommunicating? = null,
  @JsonProperty("handling_conflict") var handlingConflict: ArchetypeHandlingConflict? = null
)
