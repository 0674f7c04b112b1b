/*
 * Jackson bodies of the Good&Co endpoints; each ignores unknown keys, so extra server fields do
 * not fail parsing.
 */
package com.stepstone.feature.goodco.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.data.GoodCoResponse
import com.stepstone.base.model.GoodCoItemResponse

/** The Good&Co scores, sent under a "data" key. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoodCoDataResponse(@JsonProperty("data") val data: GoodCoResponse = GoodCoResponse())

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoodCoTokenResponse(@JsonProperty("token") val token: String = "")

/**
 * Every parameter has a default, so the class also gets a no-argument constructor. An absent
 * psyche object or archetype list starts as an empty PsycheResponse or an empty list rather than
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoodCoStrengthCardResponse(
    @JsonProperty("strengthCardUrl") val strengthCardUrl: String = "",
    @JsonProperty("archetypeName") val archetypeName: String? = null,
    @JsonProperty("psyche") val psyche: PsycheResponse = PsycheResponse(),
    @JsonProperty("archetypes") val archetypes: List<GoodCoItemResponse> = emptyList()
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PsycheResponse(@JsonProperty("description") val description: String? = null)
}
