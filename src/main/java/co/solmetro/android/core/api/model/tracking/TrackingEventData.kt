/*
 * Holds one tracking event as an id, a type and an attributes object, which Jackson maps to and
 * from JSON.
 */
package co.solmetro.android.core.api.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped on reading, and a null id or type is left out on writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TrackingEventData(
    @JsonProperty("id")
    var id: String? = null,
    @JsonProperty("type")
    var type: String? = null,
    @JsonProperty("attributes")
    var attributes: TrackingEventDataAttributes = TrackingEventDataAttributes()
)
