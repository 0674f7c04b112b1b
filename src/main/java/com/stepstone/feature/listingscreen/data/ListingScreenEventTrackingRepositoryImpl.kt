/*
 * Implements ListingTracker for the listing screen. Each logListingEvent call builds one event
 * through SCListingScreenEventFactory and hands it to SCTrackerManager, with no state kept between
 * calls.
 */
package com.stepstone.feature.listingscreen.data

import app.listing.ListingTracker
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * One instance is shared across injections, and it holds only the two injected collaborators.
 */
@Singleton
@InjectConstructor
internal class ListingScreenEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCListingScreenEventFactory,
) : ListingTracker {

    override fun logListingEvent(
        serverId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?,
    ) {
        // The event comes from the factory's createShareJobClickEvent. Every argument is forwarded
        // by name without change, and nulls are left for the factory to handle.
        trackerManager.track(
            eventFactory.createShareJobClickEvent(
                listingServerId = serverId,
                listingCountryCode = listingCountryCode,
                jobCompanyId = jobCompanyId,
                searchAndListingTrackingInfo = searchAndListingTrackingInfo,
                listingPerformance = listingPerformance,
                listingCategory = listingCategory,
            ),
        )
    }
}
