/*
 * Maps two visibility flags to one of four integer sorting modes for the floating action button.
 */
package sorting

internal object SortingFabMode {

    @JvmStatic
    fun resolveSortingMode(areFiltersEnabled: Boolean, shouldSortingAsFABBeVisible: Boolean): Int {
        // Branch order matters: both flags true gives ENABLED, only the sorting flag gives
        // DISABLED, only filters gives FILTERS_ONLY, neither gives INVISIBLE.
        return when {
            areFiltersEnabled && shouldSortingAsFABBeVisible -> SORTING_MODE_ENABLED
            shouldSortingAsFABBeVisible -> SORTING_MODE_DISABLED
            areFiltersEnabled -> SORTING_MODE_FILTERS_ONLY
            else -> SORTING_MODE_INVISIBLE
        }
    }

    const val SORTING_MODE_ENABLED: Int = 0

    const val SORTING_MODE_DISABLED: Int = 1

    const val SORTING_MODE_FILTERS_ONLY: Int = 2

    const val SORTING_MODE_INVISIBLE: Int = 3

}
