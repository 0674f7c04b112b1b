/*
 * Jackson maps each JSON field to the property named in its @JsonProperty. Because unknown fields
 * are ignored, extra server fields do not make parsing fail. Every parameter has a default, so a
 * missing scalar becomes null. A missing info or link object becomes an empty instance, so callers
 * can read their fields without a null check on the container.
 */
package com.stepstone.base.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One Good&Co item as the server sends it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoodCoItemResponse(
    @JsonProperty("uuid") val uuid: String? = null,
    @JsonProperty("score") val score: Int? = null,
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("addonId") val addonId: String? = null,
    @JsonProperty("scoreAfterAppliedAddons") val scoreAfterAppliedAddons: Int? = null,
    @JsonProperty("position") val position: Int? = null,
    @JsonProperty("positionWithPatternLabel") val positionWithPatternLabel: String? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("icon") val icon: String? = null,
    @JsonProperty("shortLabelBlue") val shortLabelBlue: String? = null,
    @JsonProperty("shortLabelGreen") val shortLabelGreen: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("scoreAdd") val scoreAdd: Int? = null,
    @JsonProperty("info") val info: InfoResponse = InfoResponse(),
    @JsonProperty("link") val link: GoodCoLinkResponse = GoodCoLinkResponse(),
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("color") val color: String? = null
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class InfoResponse(
        @JsonProperty("type") val type: String? = null,
        @JsonProperty("addonId") val addonId: String? = null,
        @JsonProperty("positionUuid") val positionUuid: String? = null
    )
}
