package com.stepstone.feature.skills.domain.repository

/**
 * Page view of the skills screen.
 */
interface SkillsPageViewTrackingRepository {

    fun trackPageView()
}
