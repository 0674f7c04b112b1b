package app.filters.loaders

import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.state.load.FiltersLoadState
import com.stepstone.feature.filters.service.filters.state.load.SCFetchFiltersFromDatabaseState
import filtertasks.FiltersTask

class FetchFiltersFromDatabaseCommand(
    filtersService: SCFiltersService
) : FiltersTask<FiltersLoadState>(filtersService) {

    /**
     * Only pushes the database-fetch state; the state itself does the loading.
     */
    override fun start() {
        setState(SCFetchFiltersFromDatabaseState())
    }

    /**
     * A load runs no sync, so it may wait behind a refresh and then read what the refresh stored.
     */
    override fun canBeQueued(): Boolean = true
}
