package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One entry of the members-area saved jobs list. Dates arrive as ISO local date-times and are
 * rewritten to epoch milliseconds, and labels are normalised, before the entry is stored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsolidatedSaveJobItemApi(
    @JsonProperty("listingId")
    val listingId: String = "",
    @JsonProperty("listingTitle")
    val listingTitle: String? = null,
    @JsonProperty("companyName")
    val companyName: String? = null,
    @JsonProperty("companyLogoUrl")
    val companyLogoUrl: String? = null,
    @JsonProperty("datePosted")
    var datePosted: String = "",
    @JsonProperty("dateExpires")
    var dateExpires: String = "",
    @JsonProperty("redirectUrl")
    val redirectUrl: String? = null,
    @JsonProperty("location")
    val location: String? = null,
    @JsonProperty("listingLabels")
    var listingLabels: List<String> = emptyList(),
    @JsonProperty("workplaceArrangement")
    val workplaceArrangement: List<String> = emptyList()
)
