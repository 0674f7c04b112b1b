/*
 * Jackson model of preferred job locations and titles, each defaulting to an empty list.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class WorkPreferencesApi(
    @field:JsonProperty("jobLocations")
    val jobLocations: List<ProfileItemApi>? = emptyList(),
    @field:JsonProperty("jobTitles")
    val jobTitles: List<ProfileItemApi>? = emptyList()
)
