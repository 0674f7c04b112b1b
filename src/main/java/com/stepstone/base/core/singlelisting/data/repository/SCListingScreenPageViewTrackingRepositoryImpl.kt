package com.stepstone.base.core.singlelisting.data.repository

import app.listing2.SalaryType
import app.search.navigation.SearchScreenPresenter
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Singleton
import toothpick.InjectConstructor
import tracking3.TrackerType

@Singleton
@InjectConstructor
class SCListingScreenPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCListingScreenPageViewFactory
) : SearchScreenPresenter {

    /**
     * Uses plain track, so no trackers are excluded for this event.
     */
    override fun refresh() {
        trackerManager.track(pageViewFactory.createDefaultPageViewEvent())
    }

    /**
     * The three underscore-prefixed parameters are never read; only the tracking info, entrance
     * source and tracking code reach the event.
     */
    override fun trackShowListingPageView(
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        appEntranceSource: String?,
        trackingCode: String?,
        _firstExtra: String?,
        _secondExtra: String?,
        _thirdExtra: String?,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        // Exclusions apply to this page view only; the other two methods here track with no
        // exclusions.
        trackerManager.trackExcluding(
            pageViewFactory.createPageViewEvent(appEntranceSource, trackingCode, searchAndListingTrackingInfo),
            globalTrackingExcludedTrackers
        )
    }

    override fun showSearchResult(salaryType: SalaryType) {
        trackerManager.track(pageViewFactory.createSalaryEvent(salaryType))
    }
}
