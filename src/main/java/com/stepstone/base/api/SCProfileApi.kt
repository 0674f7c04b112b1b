package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Absent fields default to an empty list and empty work preferences, but explicit nulls stay null.
 */
data class SCProfileApi(
    @field:JsonProperty("qualificationsDictionary")
    val qualificationsDictionary: List<Any>? = emptyList(),
    @field:JsonProperty("workPreferences")
    val workPreferences: WorkPreferencesApi? = WorkPreferencesApi()
)
