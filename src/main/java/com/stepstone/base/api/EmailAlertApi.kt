package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One email alert of the server's alert list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmailAlertApi(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("name") val name: String = ""
)
