/*
 * Forwards apply-flow screen views to the tracker manager. Each method asks the page-view factory
 * for the command matching its screen, tracks it immediately and returns track's result as an
 * expression body. Arguments, including the nullable entry point, onboarding flag, id and page
 * name, pass through untouched, and this class adds no defaults or checks of its own.
 */
package com.stepstone.feature.apply.data.repository

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory

import apply.ApplyActionHandler

import javax.inject.Inject

class SCApplyPageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCApplyPageViewFactory
) : ApplyActionHandler {

    override fun trackListingView(listingModel: Listing, entryPoint: SearchAndListingTrackingInfo?) =
        trackerManager.track(pageViewFactory.createListingViewPageView(listingModel, entryPoint))

    /**
     * All three identifiers are non-null here, unlike the nullable id and page name in
     * trackIdPage.
     */
    override fun trackApplyPageView(
        trackingCode: String,
        listingId: String,
        userId: String
    ) = trackerManager.track(pageViewFactory.createApplyPageView(trackingCode, listingId, userId))

    override fun trackPageOpened() = trackerManager.track(pageViewFactory.createPageOpenedPageView())

    /**
     * The document count arrives as a String and isOnboarding as a nullable String; both go to the
     * factory as they are.
     */
    override fun trackDocumentsPage(
        listingModel: Listing,
        numberOfDocuments: String,
        isOnboarding: String?,
        entryPoint: SearchAndListingTrackingInfo?
    ) = trackerManager.track(
        pageViewFactory.createDocumentsPageView(listingModel, numberOfDocuments, isOnboarding, entryPoint)
    )

    override fun trackListing(listingModel: Listing) =
        trackerManager.track(pageViewFactory.createListingPageView(listingModel))

    override fun trackIdPage(id: Long?, pageName: String?) =
        trackerManager.track(pageViewFactory.createIdPageView(id, pageName))
}
