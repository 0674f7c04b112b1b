/*
 * Records profile page views: each method builds a tracked view from a ProfileTracking state
 * constant through the page view factory and passes it to the tracker manager; the class holds no
 * state beyond these two injected collaborators.
 */
package com.stepstone.feature.profile.domain.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.feature.profile.ProfileTracking
import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injector, shared by all users of ProfilePageViewTrackingRepository.
 */
@Singleton
class SCProfilePageViewTrackingRepositoryImpl @Inject constructor(private val trackerManager: SCTrackerManager,
                                                                  private val pageViewFactory: SCPageViewFactory
) : ProfilePageViewTrackingRepository {

    /**
     * Only this page view also passes a section parameter value; every other method here passes
     * just the state constant.
     */
    override fun trackProfileDetailsPage() {
        trackerManager.track(pageViewFactory.createTrackedView(ProfileTracking.sc_tracking_state_profile_details,
                ProfileTracking.sc_tracking_parameter_value_section_profile_details)
        )
    }

    override fun trackLanguageAddPage() {
        trackerManager.track(pageViewFactory.createTrackedView(ProfileTracking.sc_tracking_state_profile_language_add)
        )
    }

    override fun trackEducationPage() {
        trackerManager.track(pageViewFactory.createTrackedView(ProfileTracking.sc_tracking_state_profile_education)
        )
    }

    override fun trackEducationAddPage() {
        trackerManager.track(pageViewFactory.createTrackedView(ProfileTracking.sc_tracking_state_profile_education_add)
        )
    }

    override fun trackLanguagePage() {
        trackerManager.track(pageViewFactory.createTrackedView(ProfileTracking.sc_tracking_state_profile_language)
        )
    }

    override fun trackProfilePage() {
        trackerManager.track(pageViewFactory.createTrackedView(ProfileTracking.sc_tracking_state_profile)
        )
    }

}
