package com.stepstone.base.api.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.model.GoodCoItemResponse
import com.stepstone.base.model.GoodCoLinkResponse

/**
 * Good&Co items as the server sends them, with the top level link and the highest reachable score.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoodCoResponse(
    @JsonProperty("items") val items: List<GoodCoItemResponse> = emptyList(),
    @JsonProperty("link") val link: GoodCoLinkResponse = GoodCoLinkResponse(),
    @JsonProperty("maxScore") val maxScore: Int = 0
)
