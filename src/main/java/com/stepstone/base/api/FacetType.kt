/*
 * Maps each facet kind to the string used as its query parameter value.
 */
package com.stepstone.base.api

enum class FacetType(private val queryParamValue: String) {
    SECTORS("sectors"),
    LOCATIONS("locations");

    fun getQueryParamValue(): String {
        return queryParamValue
    }
}
