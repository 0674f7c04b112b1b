package com.stepstone.feature.appstepper.analytics.pageview

/**
 * Page view of the App Stepper (interview) screen.
 */
interface AppStepperPageViewTrackingRepository {

    fun trackPageView()
}
