package app.emailalerts

import app.alerts.model.SavedSearch
import az.x_2

interface SavedSearchSource {

    /**
     * Searches arrive asynchronously through x_2 as a single list.
     */
    fun fetchSearches(): x_2<List<SavedSearch>>
}
