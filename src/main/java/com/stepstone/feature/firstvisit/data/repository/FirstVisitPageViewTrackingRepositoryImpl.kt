/*
 * Reports onboarding page views. Each public method passes one screen's string resource id to
 * trackPageView, which builds the page view with the injected factory and sends it through the
 * tracker manager. The feature module binds it as the FirstVisitUserRepository singleton.
 */
package com.stepstone.feature.firstvisit.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory.FirstVisitPageViewFactory
import repository.FirstVisitUserRepository
import baseres.StringIds
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: FirstVisitPageViewFactory
) : FirstVisitUserRepository {

    override fun trackWherePage() {
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_where)
    }

    override fun trackJobAlertsPage() {
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_job_alerts)
    }

    override fun trackSkillsAndCategoriesPage() {
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_skills_and_categories)
    }

    override fun trackWhatPage() {
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_what)
    }

    override fun trackIntroductionPage() {
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_introduction)
    }

    override fun trackWhatSummaryPage() {
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_what_summary)
    }

    override fun trackWhereSummaryPage() {
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_where_summary)
    }

    /**
     * No caller overrides section or data, so every page view here carries the onboarding section
     * and an empty data map; a screen that needs extra parameters must pass them explicitly.
     */
    private fun trackPageView(
        state: Int,
        section: Int = StringIds.sc_tracking_parameter_value_section_on_boarding,
        data: Map<String, String> = mutableMapOf()
    ) {
        trackerManager.track(pageViewFactory.createPageView(state, section, data))
    }
}
