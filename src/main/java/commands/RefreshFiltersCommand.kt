package commands

import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.state.refresh.FiltersRefreshState
import com.stepstone.feature.filters.service.filters.state.refresh.SCRequestFiltersState
import filtertasks.FiltersTask

/**
 * Downloads the filters, stores them and announces them (FiltersLoadedEvent, or FiltersLoadErrorEvent on failure).
 */
class RefreshFiltersCommand(filtersService: SCFiltersService) : FiltersTask<FiltersRefreshState>(filtersService) {

    override fun start() {
        setState(SCRequestFiltersState())
    }

    /** A refresh may wait behind a load; the load reads what was stored before. */
    override fun canBeQueued(): Boolean = true
}
