package app.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.FormField

/**
 * The data block of the filters call: the form fields the filters screen is built from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FiltersResponse {
    @JsonProperty("filters")
    var filters: List<FormField> = emptyList()
}
