package com.stepstone.base.tracking.repository

import app.listing2.ApplyType
import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponent

/**
 * Analytics of the App Stepper, the application-progress steps of an applied listing.
 */
interface AppStepperEventTrackingRepository {

    fun trackPrimaryEvent(applyType: ApplyType?)

    fun trackSecondaryEvent(applyType: ApplyType?)

    fun trackTertiaryEvent(applyType: ApplyType?)

    fun trackStateButtonClick(component: AppStepperStateComponent?, applyType: ApplyType?)

    fun trackQuaternaryEvent(applyType: ApplyType?)

    fun trackInterviewYesClick()

    fun trackSubsequentInterviewYesClick()

    fun trackInterviewInfoEditClick()

    fun trackSubsequentInterviewSaveClick()

    fun trackInterviewInfoDeleteClick()

    fun trackOfferAcceptedNoClick()

    fun trackInterviewGoBackConfirmed()

    fun trackUnarchiveClick()

    fun trackArchiveCancelled()

    fun trackOfferNoClick()

    fun trackOfferGoBackConfirmed()

    fun trackProcessCompleteArchiveClick()

    fun trackSubsequentInterviewNoClick()

    fun trackRecruiterContactEmailClick()

    fun trackInterviewNoClick()

    fun trackArchiveClick()

    fun trackSubsequentInterviewGoBackConfirmed()

    fun trackRecruiterContactNoClick()

    fun trackRecruiterContactPhoneClick()

    fun trackOfferAcceptedGoBackConfirmed()
}
