/*
 * Holds one archetype record parsed from JSON, made of an id, a type and nested attributes;
 * unknown keys are ignored and null values are omitted when serialized.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ArchetypeDetailsResponse(
    @JsonProperty("id") val id: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("attributes") val attributes: ArchetypeAttributes
)
