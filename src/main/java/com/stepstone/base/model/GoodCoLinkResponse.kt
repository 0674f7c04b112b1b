/*
 * Jackson model holding one optional url; unknown JSON fields are ignored when parsing.
 */
package com.stepstone.base.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoodCoLinkResponse(
    @JsonProperty("url") val url: String? = null
)
