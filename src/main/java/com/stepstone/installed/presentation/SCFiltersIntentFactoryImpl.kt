/*
 * Builds intents for MainFiltersActivity that carry the current filter selection and the counting
 * criteria. Both public methods share buildFilterIntent, and the expanded variant adds the
 * location to exclude and the section to open. Every intent uses the injected Application as
 * context, never a caller's context.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import app.intents.FilterNavigator
import com.stepstone.base.api.DomainOfferApi
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.MainFiltersActivity
import toothpick.InjectConstructor

@InjectConstructor
class SCFiltersIntentFactoryImpl(private val application: Application) : FilterNavigator {

    override fun createFilterIntent(
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
        counterApi: DomainOfferApi?
    ): Intent = buildFilterIntent(selectedFilters, counterApi)

    override fun createExpandedFilterIntent(
        currentLocation: String?,
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
        counterApi: DomainOfferApi?,
        expandedSectionServerId: String?
    ): Intent = buildFilterIntent(selectedFilters, counterApi).apply {
        // This extra is put even when the location is null, unlike the section id below, so the
        // key is present on every expanded intent.
        putExtra("excludedLocation", currentLocation)
        expandedSectionServerId?.let { putExtra("expandedFilterSection", it) }
    }

    private fun buildFilterIntent(
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
        counterApi: DomainOfferApi?
    ): Intent = Intent(application, MainFiltersActivity::class.java).apply {
        // A null selection is left out, so the screen finds no "filtersSelected" key instead of a
        // null value.
        selectedFilters?.let { putExtra("filtersSelected", it) }
        // Always put, even when counterApi is null.
        putExtra("countCriteria", counterApi)
    }
}
