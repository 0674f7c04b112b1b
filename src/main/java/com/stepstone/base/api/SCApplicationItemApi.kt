/*
 * Jackson model of one job application entry. When serialized, NON_NULL drops null fields such as
 * an absent logo URL, and dateApplied defaults to 0 when not passed.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SCApplicationItemApi(
    @JsonProperty("listingId")
    val listingId: String,
    @JsonProperty("dateApplied")
    val dateApplied: Long = 0L,
    @JsonProperty("listingTitle")
    val listingTitle: String,
    @JsonProperty("companyName")
    val companyName: String,
    @JsonProperty("companyLogoURL")
    val companyLogoUrl: String? = null
)
