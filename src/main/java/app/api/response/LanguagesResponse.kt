/*
 * Wraps the JSON "languages" array of SCLanguagesAutosuggestionApi, starting as an empty list.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SCLanguagesAutosuggestionApi

class LanguagesResponse {
    @JsonProperty("languages")
    var languages: List<SCLanguagesAutosuggestionApi> = emptyList()
}
