package app.alerts.model

import com.stepstone.base.domain.model.SearchCriteriaModel

/**
 * A push job alert of the user: the saved search it watches and how many new offers it found.
 */
data class SavedSearch(
    val id: String,
    val searchCriteria: SearchCriteriaModel,
    val countryCode: String,
    val newOffersCount: Int,
    val isPaused: Boolean
) {
    val hasNewJobs: Boolean
        get() = newOffersCount > 0
}
