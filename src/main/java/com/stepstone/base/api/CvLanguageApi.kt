package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One language read from a CV, with the server's language id when it knows the language. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CvLanguageApi(
    @JsonProperty("id") val id: Int? = null,
    @JsonProperty("name") val name: String = ""
)
