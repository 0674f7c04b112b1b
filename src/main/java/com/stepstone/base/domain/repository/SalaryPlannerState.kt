package com.stepstone.base.domain.repository

/**
 * Tracks the career coach events: its profile section seen and its chat opened.
 */
interface SalaryPlannerState {
    fun trackSectionViewed()
    fun trackChatEvent()
}
