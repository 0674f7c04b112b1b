/*
 * Holds the saved-jobs payload mapped from the JSON "items" and "totalCount" fields, which default
 * to an empty list and zero when absent.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ConsolidatedSaveJobItemApi

data class ConsolidatedSavedJobsResponse(
    @JsonProperty("items")
    val savedJobs: List<ConsolidatedSaveJobItemApi>? = emptyList(),
    @JsonProperty("totalCount")
    var totalApplications: Int = 0,
)
