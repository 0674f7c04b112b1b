/*
 * Turns app stepper user actions and stage changes into analytics events and hands each one to the
 * shared tracker manager. Events that carry the apply type are built by the factory's typed
 * methods, named primary through quinary. Every other action goes through the private trackEvent
 * helper, which passes a fixed action label and an empty parameter map to the factory's generic
 * builder. trackAppStepperState picks a button-click event from the stage the stepper is in. The
 * class keeps no mutable state, so its methods can be called in any order and any number of times.
 */
package com.stepstone.feature.appstepper.data.repository

import app.listing2.ApplyType
import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponent
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository
import com.stepstone.feature.appstepper.analytics.event.factory.SCAppStepperEventFactory

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means one instance, and so one tracker manager and factory pair, serves every
 * caller that resolves this repository.
 */
@Singleton
class SCAppStepperEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCAppStepperEventFactory
) : AppStepperEventTrackingRepository {

    /**
     * The apply type is passed to the factory as is, null included, so the factory alone decides
     * how a missing type appears in the event.
     */
    override fun trackSpokenToRecruiter(applyType: ApplyType?) {
        trackerManager.track(
            eventFactory.createPrimaryEvent(applyType)
        )
    }

    override fun trackAppliedInterviewPersisted(applyType: ApplyType?) {
        trackerManager.track(
            eventFactory.createSecondaryEvent(applyType)
        )
    }

    override fun trackOfferSelected(applyType: ApplyType?) {
        trackerManager.track(
            eventFactory.createTertiaryEvent(applyType)
        )
    }

    /**
     * Sends the click event for the button shown at each stage, which is named after the following
     * step. For example, Interview sends "ApplStep Subsequent Interview Button click" and
     * InterviewRoundFinished sends "ApplStep Offer Button click". Only Applied uses applyType,
     * through the factory's quinary event. A null component or any unlisted value sends nothing.
     */
    override fun trackAppStepperState(component: AppStepperStateComponent?, applyType: ApplyType?) {
        when (component) {
            AppStepperStateComponent.Applied -> trackAppliedButton(applyType)
            AppStepperStateComponent.SpokenToRecruiter -> trackInterviewButton()
            AppStepperStateComponent.Interview -> trackSubsequentInterviewButton()
            AppStepperStateComponent.InterviewRoundFinished -> trackOfferButton()
            AppStepperStateComponent.Offer -> trackOfferAcceptedButton()
            AppStepperStateComponent.Completed -> trackArchiveThisOffer()
            else -> Unit
        }
    }

    override fun trackProcessCompleted(applyType: ApplyType?) {
        trackerManager.track(
            eventFactory.createQuaternaryEvent(applyType)
        )
    }

    /**
     * From here down, each public method sends one fixed label through trackEvent with no
     * parameters. These labels are the event names that analytics receives, so editing a string
     * renames the event on the tracking side.
     */
    override fun trackApplyTypeChanged() {
        trackEvent("ApplStep Interview Yes click")
    }

    override fun trackSubsequentInterviewApplyTypeChanged() {
        trackEvent("ApplStep Subsequent Interview Yes click")
    }

    override fun trackSettingsOpened() {
        trackEvent("ApplStep Interview Info Edit click")
    }

    override fun trackInterviewPersisted() {
        trackEvent("ApplStep Subsequent Interview Save click")
    }

    override fun trackDeleteInterview() {
        trackEvent("ApplStep Interview Info Delete click")
    }

    override fun trackInterviewRoundFinished() {
        trackEvent("ApplStep Offer Accepted No click")
    }

    override fun trackApplied() {
        trackEvent("ApplStep Interview Go Back confirmed")
    }

    override fun trackUnarchiveClicked() {
        trackEvent("ApplStep Un-archive click")
    }

    override fun trackArchiveCancelled() {
        trackEvent("ApplStep Archive cancelled")
    }

    override fun trackInterviewSelected() {
        trackEvent("ApplStep Offer No click")
    }

    override fun trackOfferGoBackConfirmed() {
        trackEvent("ApplStep Offer Go Back confirmed")
    }

    override fun trackProcessCompletedArchiveClicked() {
        trackEvent("ApplStep Process Complete Archive click")
    }

    override fun trackRoundFinished() {
        trackEvent("ApplStep Subsequent Interview No click")
    }

    override fun trackSecondOptionShown() {
        trackEvent("ApplStep Recruiter Contact E-mail click")
    }

    override fun trackDismissed() {
        trackEvent("ApplStep Interview No click")
    }

    override fun trackArchiveClicked() {
        trackEvent("ApplStep Archive click")
    }

    override fun trackDeleteAllClicked() {
        trackEvent("ApplStep Subsequent Interview Go Back confirmed")
    }

    override fun trackRecruiterContactNoClick() {
        trackEvent("ApplStep Recruiter Contact No click")
    }

    override fun trackFirstOptionShown() {
        trackEvent("ApplStep Recruiter Contact Phone click")
    }

    override fun trackOfferAcceptedGoBackConfirmed() {
        trackEvent("ApplStep Offer Accepted Go Back confirmed")
    }

    override fun trackArchiveConfirmed() {
        trackEvent("ApplStep Archive confirmed")
    }

    override fun trackCloseClicked() {
        trackEvent("ApplStep Close click")
    }

    override fun trackApplicationArchived() {
        trackEvent("ApplStep Application archived")
    }

    override fun trackApplicationUnarchived() {
        trackEvent("ApplStep Application un-archived")
    }

    /**
     * The private helpers from here down are called only from trackAppStepperState, one per
     * stepper stage.
     */
    private fun trackArchiveThisOffer() {
        trackEvent("ApplStep Archive This Offer Button click")
    }

    private fun trackOfferAcceptedButton() {
        trackEvent("ApplStep Offer Accepted Button click")
    }

    private fun trackOfferButton() {
        trackEvent("ApplStep Offer Button click")
    }

    private fun trackInterviewButton() {
        trackEvent("ApplStep Interview Button click")
    }

    private fun trackSubsequentInterviewButton() {
        trackEvent("ApplStep Subsequent Interview Button click")
    }

    /**
     * Unlike the other stage buttons, Applied goes through a typed factory method so that the
     * apply type travels with the event.
     */
    private fun trackAppliedButton(applyType: ApplyType?) {
        trackerManager.track(
            eventFactory.createQuinaryEvent(applyType)
        )
    }

    /**
     * The default is a new empty map on each call. No caller in this class passes params, so every
     * label event goes out with no extra parameters.
     */
    private fun trackEvent(action: String, params: Map<String, Any> = mutableMapOf()) {
        trackerManager.track(
            eventFactory.createTrackEvent(action, params)
        )
    }
}
