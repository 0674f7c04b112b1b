/*
 * Turns apply-flow user actions into analytics events and passes each one to the tracker manager
 * as soon as it happens. Actions tied to a listing, a flag, a file type or apply parameters get a
 * dedicated event from the event factory. Simple named actions go through the private trackEvent
 * helper, which asks the factory for a generic event built from a display name and a parameter
 * map. The class keeps no state of its own, so calls can come in any order and each public method
 * makes exactly one track call.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.domain.model.Listing
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory

import apply.ApplyEventDispatcher

import toothpick.InjectConstructor

@InjectConstructor
class SCApplyEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: SCApplyEventFactory
) : ApplyEventDispatcher {

    override fun trackViewListing(listing: Listing) {
        trackerManager.track(applyEventFactory.createViewListingEvent(listing))
    }

    override fun trackSaveListing(listing: Listing) {
        trackerManager.track(applyEventFactory.createSaveListingEvent(listing))
    }

    override fun trackShareListing(listing: Listing) {
        trackerManager.track(applyEventFactory.createShareListingEvent(listing))
    }

    override fun trackUnmarkAsApplied() {
        // A new mutable map is built on every call, so one event's parameter map is never shared
        // with another's.
        trackEvent("Unmark As Applied", mutableMapOf("ext_apply.unmark_as_appliedclick" to "1"))
    }

    override fun trackApplyFailureAlreadyApplied() {
        // Already-applied failures and generic apply failures carry the same job.applyfailure flag
        // and differ only in the event name.
        trackEvent("Apply Failure Already Applied", mutableMapOf("job.applyfailure" to "1"))
    }

    override fun trackApplyFailure() {
        trackEvent("Apply Failure", mutableMapOf("job.applyfailure" to "1"))
    }

    override fun trackProfileEditClick() {
        // Actions without parameters use trackEvent's default argument, which creates a new empty
        // map on each call.
        trackEvent("Profile Edit Click")
    }

    override fun trackContactDetailsClick() {
        trackEvent("Contact Details Click")
    }

    override fun trackCoverLetterEdited() {
        trackEvent("CL - Cover Letter Edited")
    }

    override fun trackAddCvClick() {
        trackEvent("Add CV Click")
    }

    override fun trackOtherDocumentsSectionClick() {
        trackEvent("Other Documents Section Click")
    }

    override fun trackCoverLetterSectionClick() {
        trackEvent("Cover Letter Section Click")
    }

    override fun trackCvSectionClick() {
        trackEvent("CV Section Click")
    }

    override fun trackExternalApplyOpenInBrowserClick() {
        trackEvent("External Apply Open in Browser Click")
    }

    /**
     * All three values may be null and are handed to the factory unchanged.
     */
    override fun trackApplyParams(listingId: String?, applyPreference: String?, error: String?) {
        trackerManager.track(applyEventFactory.createApplyParamsEvent(listingId, applyPreference, error))
    }

    override fun trackDefaultEvent() {
        trackerManager.track(applyEventFactory.createDefaultEvent())
    }

    override fun trackOpenListing(listing: Listing) {
        trackerManager.track(applyEventFactory.createOpenListingEvent(listing))
    }

    override fun trackCloseListing(listing: Listing) {
        trackerManager.track(applyEventFactory.createCloseListingEvent(listing))
    }

    override fun trackDocumentsEvent() {
        trackerManager.track(applyEventFactory.createDocumentsEvent())
    }

    override fun trackAttachmentEvent() {
        trackerManager.track(applyEventFactory.createAttachmentEvent())
    }

    override fun trackSectionEvent() {
        trackerManager.track(applyEventFactory.createSectionEvent())
    }

    override fun trackStartListing(listing: Listing) {
        trackerManager.track(applyEventFactory.createStartListingEvent(listing))
    }

    override fun trackFinishListing(listing: Listing) {
        trackerManager.track(applyEventFactory.createFinishListingEvent(listing))
    }

    override fun trackCancelListing(listing: Listing) {
        trackerManager.track(applyEventFactory.createCancelListingEvent(listing))
    }

    /**
     * Flagging and unflagging share this one path and reach the factory as true or false.
     */
    override fun trackFlag(isFlagged: Boolean) {
        trackerManager.track(applyEventFactory.createFlagEvent(isFlagged))
    }

    override fun trackFileType(fileType: String) {
        trackerManager.track(applyEventFactory.createFileTypeEvent(fileType))
    }

    override fun trackListingWithText(listingModel: Listing, text: String?) {
        trackerManager.track(applyEventFactory.createListingWithTextEvent(listingModel, text))
    }

    /**
     * Shared path for name-only events: the factory turns the name and params into an event, and
     * that event is tracked at once. The expression body returns whatever track returns.
     */
    private fun trackEvent(name: String, params: MutableMap<String, Any> = mutableMapOf()) =
        trackerManager.track(applyEventFactory.createEvent(name, params))
}
