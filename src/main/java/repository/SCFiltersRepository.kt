package repository

/**
 * Filter sections held by the filters service: refreshFilters asks the service to sync them from
 * the server, loadFilters reads them and reports through the callback whether that worked.
 */
interface SCFiltersRepository {
    fun refreshFilters()

    fun loadFilters(filtersLoadedCallback: FiltersLoadedCallback)

    interface FiltersLoadedCallback {
        fun onFiltersLoaded(success: Boolean)
    }
}
