package com.stepstone.feature.careercoach.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.careercoach.domain.repository.CareerCoachPageViewTrackingRepository
import com.stepstone.feature.careercoach.util.analytics.command.pageview.factory.SCCareerCoachPageViewFactory

/**
 * Builds the career coach page view in the factory and hands it to the tracker manager.
 */
class SCCareerCoachPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCCareerCoachPageViewFactory
) : CareerCoachPageViewTrackingRepository {

    override fun trackPageView() {
        trackerManager.track(pageViewFactory.createPageView())
    }
}
