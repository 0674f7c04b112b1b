/*
 * Reports salary planner screen views to analytics. Each method builds a page-view command from
 * one tracking-state string id through SCPageViewFactory and passes it directly to
 * SCTrackerManager. The seven methods differ only in that id. Both collaborators are called on the
 * caller's thread, and nothing prevents duplicates: each call tracks one more view.
 */
package com.stepstone.feature.salaryplanner.data.common

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : PageViewRepository {

    override fun trackCurrentJob() {
        // The id is passed to the factory unchanged; the factory decides which tracked screen name
        // it becomes.
        pageViewFactory.createTrackedView(SalaryPlannerStringIds.sc_tracking_state_salary_planner_current_job)
            .let { pageViewCommand -> trackerManager.track(pageViewCommand) }
    }

    override fun trackSummary() {
        pageViewFactory.createTrackedView(SalaryPlannerStringIds.sc_tracking_state_salary_planner_summary)
            .let { pageViewCommand -> trackerManager.track(pageViewCommand) }
    }

    override fun trackAboutYou() {
        pageViewFactory.createTrackedView(SalaryPlannerStringIds.sc_tracking_state_salary_planner_about_you)
            .let { pageViewCommand -> trackerManager.track(pageViewCommand) }
    }

    override fun trackExperience() {
        pageViewFactory.createTrackedView(SalaryPlannerStringIds.sc_tracking_state_salary_planner_experience)
            .let { pageViewCommand -> trackerManager.track(pageViewCommand) }
    }

    override fun trackTraining() {
        pageViewFactory.createTrackedView(SalaryPlannerStringIds.sc_tracking_state_salary_planner_training)
            .let { pageViewCommand -> trackerManager.track(pageViewCommand) }
    }

    /**
     * The welcome screen has its own id, like the form steps. To add a screen, copy this pattern
     * with a new id from SalaryPlannerStringIds.
     */
    override fun trackWelcome() {
        pageViewFactory.createTrackedView(SalaryPlannerStringIds.sc_tracking_state_salary_planner_welcome)
            .let { pageViewCommand -> trackerManager.track(pageViewCommand) }
    }

    override fun trackSalary() {
        // The salary screen is tracked separately from the summary screen, so each one reports its
        // own page view.
        pageViewFactory.createTrackedView(SalaryPlannerStringIds.sc_tracking_state_salary_planner_salary)
            .let { pageViewCommand -> trackerManager.track(pageViewCommand) }
    }

}
