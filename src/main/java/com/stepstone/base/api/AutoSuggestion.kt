package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One suggestion of criteria/autosuggest: the text shown, the criterion type it belongs to and the
 * value sent back in a search.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AutoSuggestion {
    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("value")
    var value: String? = null
}
