/*
 * Supplies the search-specific overrides that SCAbstractSearchEvent declares, and each put method
 * writes into the map it is given. It flags whether results were found, builds a pipe-separated
 * full search string, and adds the standalone sort value and the search source.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import sorting.SortKey
import tracking2.SearchEventTrackingInfo

class SearchEvent(
    application: Application,
    searchEventTrackingInfo: SearchEventTrackingInfo
) : SCAbstractSearchEvent(application, searchEventTrackingInfo) {

    override val eventName: String = "Search"

    override fun putEventSpecificData(trackData: MutableMap<String, String>) {
        // A count of zero, or below zero, selects the no-results flag; only a positive count marks
        // results.
        val currentEvent = if (searchEventTrackingInfo.totalItemsCount > 0) {
            "search.resultsevent"
        } else {
            "search.noresultsevent"
        }
        trackData[currentEvent] = "1"
    }

    override fun putCustomData(trackData: MutableMap<String, String>) {
        // Segments are appended as name_value followed by "|". Keywords, location and radius are
        // skipped when absent, and Sort always comes last with no trailing pipe. For example,
        // keywords "java", location "Hamburg" and a visible radius of 25 give
        // "Keywords_java|LTxt_Hamburg|Radius_25|Sort_" plus the sort tracking value.
        val builder = StringBuilder()
        val keywords = searchEventTrackingInfo.whatDescription
        val location = searchEventTrackingInfo.whereDescription

        if (keywords.isNotEmpty()) {
            builder.append("Keywords").append('_').append(keywords).append('|')
        }
        if (location.isNotEmpty()) {
            builder.append("LTxt").append('_').append(location).append('|')
        }
        // Radius is written only together with a location, so an empty location drops it even when
        // the config makes radius visible.
        val isRadiusAvailableForLocation = location.isNotEmpty() && configRepository.isRadiusVisible()
        if (isRadiusAvailableForLocation) {
            builder.append("Radius")
                .append('_')
                .append(resolveRadius(searchEventTrackingInfo.whereRadius))
                .append('|')
        }
        val fullString = builder.append("Sort")
            .append('_')
            .append(SortKey.of(searchEventTrackingInfo.sortKey).trackingValue)
            .toString()
        trackData["search.fullstring"] = fullString
    }

    override fun putAdditionalData(trackData: MutableMap<String, String>) {
        // This is the standalone variant of the sort value, kept separate from the one placed
        // inside "search.fullstring".
        val sorting = SortKey.of(searchEventTrackingInfo.sortKey).standaloneTrackingValue
        trackData["search.sorting"] = sorting
    }

    override fun putOptionalData(trackData: MutableMap<String, String>) {
        trackData["search.source"] = searchEventTrackingInfo.source
    }

    // Replaces the -1 placeholder with the default radius from the config
    private fun resolveRadius(radius: Int): Int {
        return when (radius) {
            -1 -> configRepository.getDefaultRadius()
            else -> radius
        }
    }
}
