/*
 * Reports one app stepper page view by asking the page-view factory to build the event and handing
 * it to the shared tracker manager. The class keeps no state, so each trackPageView call sends one
 * new event.
 */
package com.stepstone.feature.appstepper.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.appstepper.analytics.pageview.factory.SCAppStepperPageViewFactory

import com.stepstone.feature.appstepper.analytics.pageview.AppStepperPageViewTrackingRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppStepperPageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCAppStepperPageViewFactory
) : AppStepperPageViewTrackingRepository {

    override fun trackPageView() {
        trackerManager.track(
            pageViewFactory.createPageView()
        )
    }
}
