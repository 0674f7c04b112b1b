package com.stepstone.base.common.sorting

/**
 * The direction a search is sorted in; value is the query value sent as sortDirection.
 */
enum class SortOrder(val value: String) {
    DESCENDING("desc")
}
