package app.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.AutoSuggestion

/**
 * The data block of criteria/autosuggest: the suggestions, best first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AutosuggestResponseData {
    @JsonProperty("items")
    var items: List<AutoSuggestion>? = null
}
