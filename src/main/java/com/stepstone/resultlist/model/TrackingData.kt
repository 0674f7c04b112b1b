/*
 * Holds optional search metrics for tracking, such as result IDs, query, sorting and activated
 * filters. Each field defaults to null, so callers set only what applies.
 */
package com.stepstone.resultlist.model

import androidx.annotation.Keep

@Keep
data class TrackingData(
    val jobAdIds: List<String>? = null,
    val keyword: String? = null,
    val location: String? = null,
    val radius: Double? = null,
    val sorting: String? = null,
    val resultsReturned: Int? = null,
    val resultlistFacetNamesAbr: String? = null,
    val filterTypesActivated: String? = null,
    val filterValuesActivated: String? = null
)
