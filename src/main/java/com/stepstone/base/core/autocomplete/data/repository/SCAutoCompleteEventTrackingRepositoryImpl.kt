/*
 * Turns autocomplete listener callbacks into analytics events sent through the tracker manager.
 * Each callback passes a fixed event name and optional parameters to trackEvent, which has the
 * usage event factory build the event. Selecting and removing an autocomplete type both send
 * "Autosuggest Usage". Their parameters come from two label tables, and types whose labels are
 * empty send no parameters. The class is a singleton, so all callers share one instance.
 */
package com.stepstone.base.core.autocomplete.data.repository

import com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory.SCAutoCompleteUsageEventFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Singleton
import suggest.AutoCompleteListener
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAutoCompleteEventTrackingRepositoryImpl(private val trackerManager: SCTrackerManager, private val eventFactory: SCAutoCompleteUsageEventFactory) : AutoCompleteListener {

    /**
     * Every event goes through the factory before tracking. Callers that pass no params get a
     * fresh empty map.
     */
    private fun trackEvent(event: String, params: Map<String, String> = mutableMapOf()) {
        trackerManager.track(eventFactory.createEvent(event, params))
    }

    /**
     * Only the four what/where types, in inline and search-bar forms, get a label. Every other
     * type yields the empty string, which callers treat as untracked.
     */
    private fun getNotSelectedLabel(componentType: SCAutoCompleteType): String = when (componentType) {
        SCAutoCompleteType.What -> "AutosuggestWhat Not Selected"
        SCAutoCompleteType.Where -> "AutosuggestWhere Not Selected"
        SCAutoCompleteType.SearchBarWhat -> "AutosuggestWhat RL Not Selected"
        SCAutoCompleteType.SearchBarWhere -> "AutosuggestWhere RL Not Selected"
        SCAutoCompleteType.Skills,
        SCAutoCompleteType.Questionnaire,
        SCAutoCompleteType.JobTittle,
        SCAutoCompleteType.Company,
        is SCAutoCompleteType.Languages,
        SCAutoCompleteType.LocationsList,
        SCAutoCompleteType.SectorsList,
        SCAutoCompleteType.SearchBarLocationsList,
        SCAutoCompleteType.SearchBarSectorsList -> ""

    }

    /**
     * This lists the same empty-label types as getNotSelectedLabel, so gating on this table gives
     * the same answer for both selection and removal.
     */
    private fun getSelectedLabel(componentType: SCAutoCompleteType): String = when (componentType) {
        SCAutoCompleteType.What -> "AutosuggestWhat Selected"
        SCAutoCompleteType.Where -> "AutosuggestWhere Selected"
        SCAutoCompleteType.SearchBarWhat -> "AutosuggestWhat RL Selected"
        SCAutoCompleteType.SearchBarWhere -> "AutosuggestWhere RL Selected"
        SCAutoCompleteType.Skills,
        SCAutoCompleteType.Questionnaire,
        SCAutoCompleteType.JobTittle,
        SCAutoCompleteType.Company,
        is SCAutoCompleteType.Languages,
        SCAutoCompleteType.LocationsList,
        SCAutoCompleteType.SectorsList,
        SCAutoCompleteType.SearchBarLocationsList,
        SCAutoCompleteType.SearchBarSectorsList -> ""

    }

    /**
     * Builds a single-entry map. For What selected this is search.autosuggesttype =
     * "AutosuggestWhat Selected", and for SearchBarWhere removed it is "AutosuggestWhere RL Not
     * Selected".
     */
    private fun createUsageParams(componentType: SCAutoCompleteType, isAutoSuggestSelected: Boolean): Map<String, String> {
        val params = HashMap<String, String>()
        val typeKey = "search.autosuggesttype"
        val typeValue = if (isAutoSuggestSelected) getSelectedLabel(componentType) else getNotSelectedLabel(componentType)
        params[typeKey] = typeValue
        return params
    }

    private fun isSelectedLabelPresent(componentType: SCAutoCompleteType): Boolean {
        // A type counts as tracked only if its selected label differs from the empty string;
        // types mapped to "" fall back to empty params.
        return getSelectedLabel(componentType) != ""
    }

    override fun onSearchStarted() {
        trackEvent("Radius Bar Interaction")
    }

    override fun onSearchCleared() {
        trackEvent("Determine Location", mapOf("location.event" to "1"))
    }

    override fun onSearchFinished() {
        trackEvent("Autosuggest Map Displayed")
    }

    /**
     * For Skills the label check fails, so the event is sent with an empty map rather than with a
     * type entry whose value is empty.
     */
    override fun onAutoCompleteTypeSelected(componentType: SCAutoCompleteType) {
        val params =
            if (isSelectedLabelPresent(componentType)) createUsageParams(componentType, true)
            else mutableMapOf<String, String>()
        trackEvent("Autosuggest Usage", params)
    }

    override fun onDismiss() {
        trackEvent("Map View Interaction Intent")
    }

    /**
     * Gating uses the selected-label table, whose empty entries match the not-selected table.
     * Removing What therefore sends "AutosuggestWhat Not Selected".
     */
    override fun onAutoCompleteTypeRemoved(componentType: SCAutoCompleteType) {
        val params =
            if (isSelectedLabelPresent(componentType)) createUsageParams(componentType, false)
            else mutableMapOf<String, String>()
        trackEvent("Autosuggest Usage", params)
    }
}
