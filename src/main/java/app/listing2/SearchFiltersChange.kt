/*
 * Two-state flag that tells whether the search filters changed or stayed the same.
 */
package app.listing2

enum class SearchFiltersChange {
    FILTERS_CHANGED, SAME_FILTERS
}
