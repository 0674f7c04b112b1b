/*
 * Marks a refined search by setting only the refine flag, and overrides none of the custom,
 * additional or optional data methods that SearchEvent fills.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import tracking2.SearchEventTrackingInfo

class SearchRefineEvent(
    application: Application,
    searchEventTrackingInfo: SearchEventTrackingInfo
) : SCAbstractSearchEvent(application, searchEventTrackingInfo) {

    override val eventName: String = "Search Refine"

    override fun putEventSpecificData(trackData: MutableMap<String, String>) {
        trackData["search.refineevent"] = "1"
    }
}
