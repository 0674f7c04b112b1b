/*
 * Builds apply-flow page-view tracking events from listing data or plain ids. Each method
 * constructs a new event with the Application and the injected helpers that event's constructor
 * needs. No event is sent here. Methods that take a SearchAndListingTrackingInfo accept null for
 * it and forward it unchanged.
 */
package com.stepstone.feature.apply.util.analytics.command.pageview

import android.app.Application
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import app.tracking.apply.ApplyBottomSheetTrackingEvent
import app.tracking.apply.ApplyFormWebviewTrackingEvent
import app.tracking.apply.InternalApplySuccessTrackingEvent
import app.tracking.apply.NativeApplySuccessTrackingEvent
import app.tracking.apply.OcaApplySuccessTrackingEvent
import app.tracking.apply.ScreeningQuestionsTrackingEvent
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import toothpick.InjectConstructor

/**
 * Toothpick supplies the four constructor dependencies, and none of them is changed after
 * construction.
 */
@InjectConstructor
class SCApplyPageViewFactory(
    private val application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val serializedEventsHelper: SCSerializedEventsHelper
) {

    fun createListingPageView(
        listingModel: ListingModel
    ): ApplyFormWebviewTrackingEvent {
        // Only the listing and the shared resolver are needed for the webview form event.
        return ApplyFormWebviewTrackingEvent(
            application,
            listingModel,
            listingTrackingParamsResolver
        )
    }

    fun createSearchListingPageView(
        listingModel: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ): InternalApplySuccessTrackingEvent {
        // The Adjust value provider and the listing resolver are passed along with the optional
        // search info.
        return InternalApplySuccessTrackingEvent(
            application,
            listingModel,
            searchAndListingTrackingInfo,
            adjustEventValuesProvider,
            listingTrackingParamsResolver
        )
    }

    fun createCompanyPageView(
        companyId: Long?,
        listingId: String?
    ): ApplyBottomSheetTrackingEvent {
        // Both ids are nullable and passed in the order companyId then listingId, while
        // createCompanyDetailPageView takes listingId then companyId.
        return ApplyBottomSheetTrackingEvent(application, companyId, listingId)
    }

    /**
     * numberOfDocuments arrives as a String, so turning a count into text is left to the caller.
     */
    fun createApplyPageView(
        listingModel: ListingModel,
        numberOfDocuments: String,
        jobApplicationId: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ): NativeApplySuccessTrackingEvent {
        return NativeApplySuccessTrackingEvent(
            application,
            listingModel,
            numberOfDocuments,
            jobApplicationId,
            searchAndListingTrackingInfo,
            adjustEventValuesProvider,
            listingTrackingParamsResolver
        )
    }

    fun createTrackingCodePageView(
        trackingCode: String,
        listingId: String,
        userId: String
    ): OcaApplySuccessTrackingEvent {
        // The argument order differs from this method's parameter order, with
        // adjustEventValuesProvider placed before trackingCode. Because listingId and userId are
        // both String, the compiler would not detect them being swapped.
        return OcaApplySuccessTrackingEvent(
            application,
            adjustEventValuesProvider,
            trackingCode,
            listingId,
            userId,
            serializedEventsHelper
        )
    }

    fun createCompanyDetailPageView(
        listingId: String,
        companyId: Long?
    ): ScreeningQuestionsTrackingEvent {
        // Unlike the listing-based events, this one takes only plain ids and no helpers.
        return ScreeningQuestionsTrackingEvent(application, listingId, companyId)
    }
}
