/*
 * Pairs an alert criterion id with its search type; create returns null unless both are given, so
 * create(5, null) gives null.
 */
package app.listing2

import tracking2.SearchType

data class SCAlertCriteriaModel(
        val id: Any,
        val searchType: SearchType
) {

    companion object {
        fun create(id: Any?, searchType: SearchType?): SCAlertCriteriaModel? = if (id != null && searchType != null) {
            SCAlertCriteriaModel(id, searchType)
        } else {
            null
        }
    }
}
