/*
 * Records analytics page views for the work experience screens: each public method picks a string
 * resource naming the page, the factory turns it into a tracked view, and the tracker manager
 * sends it.
 */
package com.stepstone.feature.workexperience.data.repository

import androidx.annotation.StringRes
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import javax.inject.Inject
import javax.inject.Singleton
import resources.R

@Singleton
class WorkExperiencePageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : WorkExperiencePageViewTrackingRepository {

    override fun trackWorkExperienceView() =
        trackPageView(R.string.sc_tracking_state_profile_work_experience)

    override fun trackWorkExperienceAddView() =
        trackPageView(R.string.sc_tracking_state_profile_work_experience_add)

    /**
     * Shared by both public methods, so the only difference between them is the resource id passed
     * in.
     */
    private fun trackPageView(@StringRes pageName: Int) =
        trackerManager.track(pageViewFactory.createTrackedView(pageName))
}
