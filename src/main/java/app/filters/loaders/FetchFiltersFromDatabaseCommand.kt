package app.filters.loaders

import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.state.load.FiltersLoadState
import com.stepstone.feature.filters.service.filters.state.load.SCFetchFiltersFromDatabaseState

class FetchFiltersFromDatabaseCommand(
    filtersService: SCFiltersService
) : BaseFiltersCommand<FiltersLoadState>(filtersService) {

    /**
     * Only pushes the database-fetch state; the state itself does the loading.
     */
    override fun execute() {
        pushState(SCFetchFiltersFromDatabaseState())
    }

    /**
     * Returns false, so running this command does not call for a sync.
     */
    override fun requiresSync(): Boolean = false
}
