/*
 * Centralizes construction of apply-flow tracking events, so callers pass only listing or event
 * data. Each method returns a new event built from the Application and whichever injected helpers
 * that event's constructor takes. Nothing is cached or sent here, so the caller must still pass
 * the returned object to its tracker. The factory keeps no state beyond its constructor
 * dependencies.
 */
package com.stepstone.feature.apply.util.analytics.command.event

import android.app.Application
import app.listing2.ListingModel
import app.tracking.events.FileSelectionTooLargeEvent
import app.tracking.events.FileUploadStartedEvent
import app.tracking.events.FilesUploadCompletedEvent
import app.tracking.events.FilesUploadFailedEvent
import app.tracking.events.FilesUploadStartedEvent
import app.tracking.events.LegacyTjApplyConfirmedEvent
import app.tracking.events.ScreeningNextStepEvent
import analytics2.ApplicationConfirmedEvent
import analytics2.ApplicationsEvent
import analytics2.ApplyBottomSheetCloseEvent
import analytics2.ApplyBottomSheetViewEvent
import analytics2.ApplyNextClickEvent
import analytics2.ApplyThreeDotsClickEvent
import analytics2.CancelApplicationEvent
import analytics2.MarkAsAppliedEvent
import analytics2.SendApplicationClickEvent
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import config.UrlConfig
import toothpick.InjectConstructor

/**
 * Toothpick's InjectConstructor lets the DI graph supply all five dependencies.
 * trackingParamsProvider is used only by createApplyOpenEvent.
 */
@InjectConstructor
class SCApplyEventFactory(
    private val application: Application,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val trackingParamsProvider: UrlConfig
) {
    // factories
    fun createAdjustedListingEvent(listingModel: ListingModel): ApplicationConfirmedEvent {
        // This passes both the serialization helper and the Adjust value provider, while
        // createSerializedListingEvent passes only the helper.
        return ApplicationConfirmedEvent(
            application,
            listingModel,
            serializedEventsHelper,
            adjustEventValuesProvider
        )
    }

    fun createSerializedListingEvent(listingModel: ListingModel): ApplicationsEvent {
        return ApplicationsEvent(application, listingModel, serializedEventsHelper)
    }

    fun createListingResolvedEvent(
        listingModel: ListingModel
    ): ApplyThreeDotsClickEvent {
        // ApplyThreeDotsClickEvent receives the shared listing resolver together with the listing.
        return ApplyThreeDotsClickEvent(
            application,
            listingModel,
            listingTrackingParamsResolver
        )
    }

    fun createJobApplicationEvent(
        listingModel: ListingModel,
        jobApplicationId: String?
    ): MarkAsAppliedEvent {
        // jobApplicationId may be null and is forwarded unchanged for MarkAsAppliedEvent to
        // handle.
        return MarkAsAppliedEvent(
            application,
            listingModel,
            jobApplicationId,
            listingTrackingParamsResolver
        )
    }

    fun createListingTrackingEvent(
        listingModel: ListingModel
    ): ApplyBottomSheetCloseEvent {
        return ApplyBottomSheetCloseEvent(
            application,
            listingModel,
            listingTrackingParamsResolver
        )
    }

    fun createApplyOpenEvent(
        listingModel: ListingModel,
        applyOpenType: Int
    ): ApplyBottomSheetViewEvent {
        // This is the widest constructor in the factory: it takes applyOpenType, the listing
        // resolver, both the serialization and Adjust helpers, and the UrlConfig.
        return ApplyBottomSheetViewEvent(
            application,
            listingModel,
            applyOpenType,
            listingTrackingParamsResolver,
            serializedEventsHelper,
            adjustEventValuesProvider,
            trackingParamsProvider
        )
    }

    fun createMarkAsAppliedClickedEvent(
        dateOriginal: String?,
        datePosted: String?,
        dateExpire: String?,
        integrationStatus: String?
    ): ApplyMarkAsAppliedClickedEvent {
        // No resolver is passed here because ApplyMarkAsAppliedClickedEvent injects its own
        // through ScopeManager when constructed. When all three date strings are present they must
        // be numeric, since that event converts them with toLong.
        return ApplyMarkAsAppliedClickedEvent(
            application,
            dateOriginal,
            datePosted,
            dateExpire,
            integrationStatus
        )
    }

    fun createTrackDataEvent(
        trackData: Map<String, String>
    ): LegacyTjApplyConfirmedEvent {
        // trackData is forwarded as given, and its keys and values are not checked here.
        return LegacyTjApplyConfirmedEvent(application, trackData)
    }

    fun createListingSummaryEvent(
        listingModel: ListingModel
    ): CancelApplicationEvent {
        // CancelApplicationEvent gets the listing and the shared resolver, the same pairing as the
        // bottom-sheet-close and next-click events.
        return CancelApplicationEvent(application, listingModel, listingTrackingParamsResolver)
    }

    fun createFileTypeEvent(fileType: String): FileUploadStartedEvent {
        return FileUploadStartedEvent(application, fileType)
    }

    /**
     * This and the following attachment, upload, screening and send factories take only the
     * Application, and each call creates a fresh instance.
     */
    fun createAttachmentEvent(): FileSelectionTooLargeEvent {
        return FileSelectionTooLargeEvent(application)
    }

    fun createAttachmentRemovedEvent(): FilesUploadCompletedEvent {
        return FilesUploadCompletedEvent(application)
    }

    fun createAttachmentSavedEvent(): FilesUploadFailedEvent {
        return FilesUploadFailedEvent(application)
    }

    fun createAttachmentOpenedEvent(): FilesUploadStartedEvent {
        return FilesUploadStartedEvent(application)
    }

    fun createTrackedEvent(
        trackName: String,
        trackData: Map<String, String>
    ): ActionTrackingEvent {
        // Any caller-chosen action name and parameter map becomes a generic ActionTrackingEvent
        // without validation.
        return ActionTrackingEvent(application, trackName, trackData)
    }

    fun createListingDetailEvent(
        listingModel: ListingModel
    ): ApplyNextClickEvent {
        return ApplyNextClickEvent(application, listingModel, listingTrackingParamsResolver)
    }

    fun createUploadResultEvent(): ScreeningNextStepEvent {
        return ScreeningNextStepEvent(application)
    }

    fun createDownloadEvent(): SendApplicationClickEvent {
        return SendApplicationClickEvent(application)
    }
}
