/*
 * Contract for recording App Stepper analytics events. Five methods take the listing's apply type,
 * which may be null, and trackAppStepperState also takes a nullable state component. Every other
 * method takes no argument.
 */
package com.stepstone.base.tracking.repository

import app.listing2.ApplyType
import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponent

/**
 * Analytics of the App Stepper, the application-progress steps of an applied listing.
 */
interface AppStepperEventTrackingRepository {

    fun trackSpokenToRecruiter(applyType: ApplyType?)

    fun trackAppliedInterviewPersisted(applyType: ApplyType?)

    fun trackOfferSelected(applyType: ApplyType?)

    /**
     * Both arguments are nullable, so an implementation must handle a missing component or a
     * missing apply type.
     */
    fun trackAppStepperState(component: AppStepperStateComponent?, applyType: ApplyType?)

    fun trackProcessCompleted(applyType: ApplyType?)

    /**
     * From here on, no method takes an apply type.
     */
    fun trackApplyTypeChanged()

    fun trackSubsequentInterviewApplyTypeChanged()

    fun trackSettingsOpened()

    fun trackInterviewPersisted()

    fun trackDeleteInterview()

    fun trackInterviewRoundFinished()

    fun trackApplied()

    fun trackUnarchiveClicked()

    fun trackArchiveCancelled()

    fun trackInterviewSelected()

    fun trackOfferGoBackConfirmed()

    fun trackProcessCompletedArchiveClicked()

    fun trackRoundFinished()

    fun trackSecondOptionShown()

    fun trackDismissed()

    fun trackArchiveClicked()

    fun trackDeleteAllClicked()

    fun trackRecruiterContactNoClick()

    fun trackFirstOptionShown()

    fun trackOfferAcceptedGoBackConfirmed()

    fun trackArchiveConfirmed()

    fun trackCloseClicked()

    fun trackApplicationArchived()

    fun trackApplicationUnarchived()
}
