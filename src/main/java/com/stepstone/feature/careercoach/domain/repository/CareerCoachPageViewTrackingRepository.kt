package com.stepstone.feature.careercoach.domain.repository

/**
 * Tracks the career coach landing page view.
 */
interface CareerCoachPageViewTrackingRepository {
    fun trackPageView()
}
