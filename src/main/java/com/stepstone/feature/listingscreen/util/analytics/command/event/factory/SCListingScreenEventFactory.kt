/*
 * Creates share-click tracking events for the listing screen. The factory supplies the injected
 * application itself, so callers pass only listing data. Each call returns a new event, which
 * injects its own helpers during construction.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event.factory

import android.app.Application
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.feature.listingscreen.util.analytics.command.event.SCShareJobClickEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingScreenEventFactory(private val application: Application) {

    /**
     * Unlike the event constructor, listingPerformance has no default here, so callers must always
     * pass it, even when it is null.
     */
    fun createShareJobClickEvent(listingServerId: String,
                                 listingCountryCode: String?,
                                 jobCompanyId: Long?,
                                 searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
                                 listingPerformance: Double?,
                                 listingCategory: String?) = SCShareJobClickEvent(
            application,
            listingServerId,
            listingCountryCode,
            jobCompanyId,
            searchAndListingTrackingInfo,
            listingPerformance,
            listingCategory
    )
}
