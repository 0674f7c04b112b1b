/*
 * Reports apply-flow page views: each method asks SCApplyPageViewFactory for a page view object
 * and passes it straight to SCTrackerManager. Several screens reuse the same factory method with
 * different arguments, so the factory call chosen, not the method name, decides which page view is
 * sent.
 */
package com.stepstone.feature.apply.data.repository

import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory

import javax.inject.Inject

import apply.ApplyActionHandler

class ApplyPageViewTrackingRepositoryImpl @Inject constructor(
        private val trackerManager: SCTrackerManager,
        private val pageViewFactory: SCApplyPageViewFactory
) : ApplyActionHandler {

    override fun handlePageView(
        listingModel: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ) = trackerManager.track(
        pageViewFactory.createSearchListingPageView(
            listingModel,
            searchAndListingTrackingInfo
        )
    )


    /**
     * Arguments go to createCompanyPageView in the same order, companyId first. trackApplyPageView
     * below reuses this factory call with both ids null.
     */
    override fun trackNativeApplyPageView(companyId: Long?, listingId: String?) = trackerManager.track(
            pageViewFactory.createCompanyPageView(companyId, listingId))

    /** The apply sheet's page view when no company or listing id goes with it. */
    override fun trackApplyPageView() = trackerManager.track(pageViewFactory.createCompanyPageView(null, null))

    /**
     * Here listingId comes first and companyId may be null, matching the argument order of
     * createCompanyDetailPageView.
     */
    override fun trackScreeningQuestionsPage(listingId: String, companyId: Long?) = trackerManager.track(
            pageViewFactory.createCompanyDetailPageView(listingId, companyId))

    override fun trackAtsiRedirectPage(listingModel: ListingModel) =
            trackerManager.track(pageViewFactory.createListingPageView(listingModel))

    /**
     * The document count arrives already as a String, and params may be null. Both pass through
     * unchanged together with the listing and search info.
     */
    override fun handlePageViewWithDocuments(
        listingModel: ListingModel,
        numberOfDocuments: String,
        params: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ) = trackerManager.track(
        pageViewFactory.createApplyPageView(
            listingModel,
            numberOfDocuments,
            params,
            searchAndListingTrackingInfo
        )
    )

    override fun track(trackingCode: String, listingId: String, userId: String) =
            trackerManager.track(pageViewFactory.createTrackingCodePageView(trackingCode, listingId, userId))
}
