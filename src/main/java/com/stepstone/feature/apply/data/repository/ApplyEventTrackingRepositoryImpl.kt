/*
 * Implements the apply event dispatcher by turning each apply-flow action into a tracking event
 * and handing it to SCTrackerManager. Most methods ask SCApplyEventFactory for a purpose-built
 * event and pass their arguments through unchanged. The simpler click and failure actions go
 * through trackEvent instead, which builds a generic named event with optional custom values. No
 * state is held beyond the two injected collaborators, so calls can come in any order.
 */
package com.stepstone.feature.apply.data.repository

import app.listing2.ListingModel

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory

import toothpick.InjectConstructor

import apply.ApplyEventDispatcher

@InjectConstructor
class ApplyEventTrackingRepositoryImpl(
        private val trackerManager: SCTrackerManager,
        private val applyEventFactory: SCApplyEventFactory
) : ApplyEventDispatcher {

    /**
     * Shared path for name-only events: the event name and map go to createTrackedEvent. When no
     * map is given, a new empty LinkedHashMap is used, so such events carry no custom values.
     */
    private fun trackEvent(eventName: String, customValues: Map<String, String> = linkedMapOf()) =
            trackerManager.track(applyEventFactory.createTrackedEvent(eventName, customValues))

    override fun trackAdjustedListing(listing: ListingModel) =
            trackerManager.track(applyEventFactory.createAdjustedListingEvent(listing))

    /**
     * The custom value is a flag set to the string "1", the same form used by the failure events
     * below.
     */
    override fun trackUnmarkAsApplied() =
            trackEvent("Unmark As Applied", mapOf("ext_apply.unmark_as_appliedclick" to "1"))

    override fun trackUploadResult() =
            trackerManager.track(applyEventFactory.createUploadResultEvent())

    override fun trackOtherDocumentsRowClicked() =
            trackEvent("Other Documents Section Click")

    override fun trackJobApplication(listingModel: ListingModel, attachmentName: String?) =
            trackerManager.track(applyEventFactory.createJobApplicationEvent(listingModel, attachmentName))

    /**
     * This reuses the same "job.applyfailure" flag as trackApplicationError, and only the event name
     * tells the two apart.
     */
    override fun trackAlreadyApplied() =
            trackEvent("Apply Failure Already Applied", mapOf("job.applyfailure" to "1"))

    override fun trackPersonalInfoRowClicked() =
            trackEvent("Contact Details Click")

    /**
     * All four arguments may be null and are passed to the factory as they are; no defaults are
     * filled in here.
     */
    override fun trackMarkAsAppliedClicked(mobilePhone: String?, branchName: String?, branchNameId: String?, actionOrigin: String?) =
            trackerManager.track(applyEventFactory.createMarkAsAppliedClickedEvent(mobilePhone, branchName, branchNameId, actionOrigin))

    override fun trackListingSummary(listing: ListingModel) =
            trackerManager.track(applyEventFactory.createListingSummaryEvent(listing))

    override fun trackApplicationError() =
            trackEvent("Apply Failure", mapOf("job.applyfailure" to "1"))

    override fun trackAttachment() =
            trackerManager.track(applyEventFactory.createAttachmentEvent())

    override fun trackSerializedListing(listing: ListingModel) =
            trackerManager.track(applyEventFactory.createSerializedListingEvent(listing))

    override fun trackAttachmentSaved() =
            trackerManager.track(applyEventFactory.createAttachmentSavedEvent())

    override fun trackListingDetail(listing: ListingModel) =
            trackerManager.track(applyEventFactory.createListingDetailEvent(listing))

    override fun trackAttachmentRemoved() =
            trackerManager.track(applyEventFactory.createAttachmentRemovedEvent())

    override fun trackProfileDetailsRowClicked() = trackEvent("Profile Edit Click")

    override fun trackListingTracking(listing: ListingModel) =
            trackerManager.track(applyEventFactory.createListingTrackingEvent(listing))

    override fun trackDownload() = trackerManager.track(applyEventFactory.createDownloadEvent())

    /**
     * Forwards caller-built track data to the factory as a whole, with no event name chosen here.
     */
    override fun dispatch(trackData: Map<String, String>) =
            trackerManager.track(applyEventFactory.createTrackDataEvent(trackData))

    override fun trackRemoveStatus(listing: ListingModel) =
            trackerManager.track(applyEventFactory.createListingResolvedEvent(listing))

    /**
     * Two events split the CV row click by whether the user already has a CV, and the caller picks
     * which one to call.
     */
    override fun trackCvRowClickedWithoutCv() = trackEvent("Add CV Click")

    override fun trackCvRowClickedWithCv() = trackEvent("CV Section Click")

    override fun trackExternalApplyOpenInBrowserClick() =
            trackEvent("External Apply Open in Browser Click")

    /**
     * Unlike the other generic events, this one carries the listing's server id under the key
     * "listingId".
     */
    override fun trackExternalApplyShown(listing: ListingModel) =
            trackEvent("External Apply Shown", linkedMapOf("listingId" to listing.serverId))

    /**
     * otherDocuments is a count passed straight to the factory together with the listing.
     */
    override fun trackApplyOpen(listing: ListingModel, otherDocuments: Int) =
            trackerManager.track(applyEventFactory.createApplyOpenEvent(listing, otherDocuments))

    override fun trackAttachmentOpened() =
            trackerManager.track(applyEventFactory.createAttachmentOpenedEvent())

    override fun trackFileType(fileType: String) =
            trackerManager.track(applyEventFactory.createFileTypeEvent(fileType))
}
