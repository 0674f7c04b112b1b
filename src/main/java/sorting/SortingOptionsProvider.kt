package sorting

import app.jobsearch.SortingOption

/**
 * The sorting choices the result list offers, in the order they are shown.
 */
interface SortingOptionsProvider {
    fun getSortingOptions(): List<SortingOption>
}
