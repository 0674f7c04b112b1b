/*
 * Creates filter-screen Intents from the selected filters, grouped by section, and an offer API.
 * The expanded variant also takes a location and a section's server id.
 */
package app.intents

import android.content.Intent
import com.stepstone.base.api.DomainOfferApi
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection

interface FilterNavigator {

    /**
     * Both the selection map and the API may be null.
     */
    fun createFilterIntent(
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
        counterApi: DomainOfferApi?
    ): Intent

    fun createExpandedFilterIntent(
        currentLocation: String?,
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
        counterApi: DomainOfferApi?,
        expandedSectionServerId: String?
    ): Intent

}
