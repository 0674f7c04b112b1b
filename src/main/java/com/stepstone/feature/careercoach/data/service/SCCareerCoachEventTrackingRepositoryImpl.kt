/*
 * Turns career coach actions into tracker events. Each method builds one command in the factory
 * and passes it to trackEvent, and as a singleton one instance serves its callers.
 */
package com.stepstone.feature.careercoach.data.service

import com.stepstone.base.domain.repository.SalaryPlannerState
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.careercoach.util.analytics.command.event.factory.SCCareerCoachEventFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the career coach events in the factory and hands them to the tracker manager.
 */
@Singleton
class SCCareerCoachEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCCareerCoachEventFactory
) : SalaryPlannerState {

    override fun trackSectionViewed() {
        trackerManager.trackEvent(eventFactory.createTrackingCommand(true))
    }

    override fun trackChatEvent() {
        // The chat event carries only its name, with an empty attribute map.
        trackerManager.trackEvent(eventFactory.createTrackEvent("Career Coach Chat Opened", mapOf()))
    }
}
