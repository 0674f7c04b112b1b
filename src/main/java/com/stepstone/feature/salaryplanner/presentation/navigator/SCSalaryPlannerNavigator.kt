/*
 * Moves the user between the salary planner's screens inside the activity's navigation host. Each
 * navigateX method fires one navigation action on a NavController that is looked up lazily from
 * the activity, so the first call must come after the nav host fragment is in the activity's
 * layout. navigateToStep rebuilds a partly answered questionnaire by opening each earlier question
 * screen in order, and openUrl leaves the graph by starting a view intent for a link.
 */
package com.stepstone.feature.salaryplanner.presentation.navigator

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SurveyStep
import javax.inject.Inject

@ActivityScope
class SCSalaryPlannerNavigator @Inject constructor(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil
) {

    /**
     * Resolved on first use and then reused for the navigator's activity-scoped lifetime;
     * Navigation.findNavController throws IllegalStateException if no controller is found for that
     * view id.
     */
    private val navController: NavController by lazy { Navigation.findNavController(activity, ResourceIds.salaryPlannerNavHostFragment) }

    fun navigateEntryToWelcome() {
        navController.navigate(ResourceIds.action_salaryPlannerEntryFragment_to_welcomeFragment)
    }

    fun navigateEntryToSummary() {
        navController.navigate(ResourceIds.action_salaryPlannerEntryFragment_to_summaryFragment)
    }

    fun navigateAboutYouToSummary() {
        navController.navigate(ResourceIds.action_aboutYouFragment_to_summaryFragment)
    }

    fun navigateTrainingToAboutYou() {
        navController.navigate(ResourceIds.action_trainingFragment_to_aboutYouFragment)
    }

    fun navigateWelcomeToCurrentJob() {
        navController.navigate(ResourceIds.action_welcomeFragment_to_currentJobFragment)
    }

    fun navigateCurrentJobToSalary() {
        navController.navigate(ResourceIds.action_currentJobFragment_to_salaryFragment)
    }

    fun navigateSalaryToExperience() {
        navController.navigate(ResourceIds.action_salaryFragment_to_experienceFragment)
    }

    fun navigateExperienceToTraining() {
        navController.navigate(ResourceIds.action_experienceFragment_to_trainingFragment)
    }

    fun navigateCurrentJobToExplanationSheet() {
        navController.navigate(ResourceIds.action_currentJobFragment_to_explanationSheetFragment)
    }

    fun openUrl(url: String) {
        activity.startActivity(intentUtil.createViewIntentForUrl(url))
    }

    fun navigateToStep(step: SurveyStep) {
        // Each step maps to the ordered list of screens up to and including it. For EXPERIENCE the
        // path is current job, salary, experience, so three screens go on the back stack and Back
        // walks through them in reverse. NONE gives an empty path, and nothing happens.
        val path = when (step) {
            SurveyStep.CURRENT_JOB -> arrayOf(ResourceIds.currentJobFragment)
            SurveyStep.SALARY -> arrayOf(ResourceIds.currentJobFragment, ResourceIds.salaryFragment)
            SurveyStep.EXPERIENCE -> arrayOf(ResourceIds.currentJobFragment, ResourceIds.salaryFragment, ResourceIds.experienceFragment)
            SurveyStep.TRAINING -> arrayOf(ResourceIds.currentJobFragment, ResourceIds.salaryFragment, ResourceIds.experienceFragment, ResourceIds.trainingFragment)
            SurveyStep.ABOUT_YOU -> arrayOf(ResourceIds.currentJobFragment, ResourceIds.salaryFragment, ResourceIds.experienceFragment, ResourceIds.trainingFragment, ResourceIds.aboutYouFragment)
            SurveyStep.NONE -> arrayOf<Int>()
        }

        navigateThroughFragments(navController, path)
    }

    // Rebuilds the questionnaire back stack by opening every fragment up to the given step.
    private fun navigateThroughFragments(controller: NavController, path: Array<Int>) {
        // Every destination on the path receives this same Bundle, which marks it as opened to
        // continue a questionnaire rather than start one.
        val bundle = Bundle().also { it.putBoolean("SalaryPlannerQuestionnaireContinued", true) }
        path.forEach { controller.navigate(it, bundle) }
    }

}
