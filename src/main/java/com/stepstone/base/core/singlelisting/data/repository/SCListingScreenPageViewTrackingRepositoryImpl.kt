/*
 * Forwards listing-screen page views and salary clicks to SCTrackerManager, with
 * SCListingScreenPageViewFactory building each event. Two page-view paths build the same event:
 * trackPageView sends it with plain track, while trackShowListingPageView uses trackExcluding with
 * the configuration's Tealium trackers. refresh sends the factory's default event, and
 * showSearchResult sends a salary click event.
 */
package com.stepstone.base.core.singlelisting.data.repository

import app.listing2.SalaryType
import app.search.navigation.SearchScreenPresenter
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Singleton
import toothpick.InjectConstructor
import tracking3.TrackerConfigProvider

@Singleton
@InjectConstructor
class SCListingScreenPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCListingScreenPageViewFactory
) : SearchScreenPresenter {

    /**
     * Sends the factory's default event, an UndoAlertCreationEvent, which takes nothing from the
     * caller.
     */
    override fun refresh() {
        trackerManager.track(pageViewFactory.createDefaultPageViewEvent())
    }

    /**
     * The trackers the configuration hands to Tealium are left out of this page view.
     */
    override fun trackShowListingPageView(
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        appEntranceSource: String?,
        trackingCode: String?,
        trackingConfigProvider: TrackerConfigProvider.Configuration
    ) {
        val globalTrackingExcludedTrackers = trackingConfigProvider.tealiumSupportedTrackers
        trackerManager.trackExcluding(
            pageViewFactory.createPageViewEvent(appEntranceSource, trackingCode, searchAndListingTrackingInfo),
            globalTrackingExcludedTrackers
        )
    }

    /**
     * Builds the same event from the same three values as trackShowListingPageView, but no
     * trackers are excluded.
     */
    override fun trackPageView(
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        appEntranceSource: String?,
        trackingCode: String?
    ) {
        trackerManager.track(pageViewFactory.createPageViewEvent(appEntranceSource, trackingCode, searchAndListingTrackingInfo))
    }

    /**
     * salaryType goes unchanged into the SalaryClickEvent.
     */
    override fun showSearchResult(salaryType: SalaryType) {
        trackerManager.track(pageViewFactory.createSalaryEvent(salaryType))
    }
}
