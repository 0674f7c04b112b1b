package app.emailalerts

import app.alerts.model.SavedSearch
import io.reactivex.Single
interface SavedSearchSource {

    /**
     * Searches arrive asynchronously through Single as a single list.
     */
    fun fetchSearches(): Single<List<SavedSearch>>
}
