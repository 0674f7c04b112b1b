/*
 * Records the opening of a job ad as an analytics event. openListing asks
 * SCSingleListingEventFactory for the matching event and hands it to SCTrackerManager together
 * with a list of trackers to skip. The skip list comes from the configuration passed into each
 * call, so the excluded trackers can differ from one call to the next.
 */
package com.stepstone.base.core.singlelisting.data.repository

import app.search.navigation.ListingNavigator
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject
import tracking3.TrackerConfigProvider

class HarmonisedJobAdEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val singleListingEventFactory: SCSingleListingEventFactory
) : ListingNavigator {

    override fun openListing(
        jobAdId: String,
        performance: String?,
        entryPoint: SCScreenEntryPoint?,
        isResultOfMakingSearch: Boolean,
        deepLinkUrl: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        trackingConfigProvider: TrackerConfigProvider.Configuration
    ) {
        // The trackers the configuration lists as Tealium-supported are given to trackExcluding as
        // the ones to leave out for this event.
        val globalTrackingExcludedTrackers = trackingConfigProvider.tealiumSupportedTrackers
        trackerManager.trackExcluding(
            singleListingEventFactory.createJobAdEvent(
                entryPoint,
                jobAdId,
                performance,
                isResultOfMakingSearch,
                searchAndListingTrackingInfo,
                deepLinkUrl
            ),
            globalTrackingExcludedTrackers
        )
    }
}
