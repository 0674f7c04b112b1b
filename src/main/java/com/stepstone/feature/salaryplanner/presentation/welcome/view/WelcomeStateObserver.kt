/*
 * Maps each view state of the welcome view model onto the activity's progress indicators: a
 * delayed progress display while loading, the step progress once ready, and hidden progress for
 * any other state.
 */
package com.stepstone.feature.salaryplanner.presentation.welcome.view

import androidx.lifecycle.Observer

import com.stepstone.feature.salaryplanner.presentation.main.view.SCSalaryPlannerActivity
import com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel.SCSalaryPlannerWelcomeViewModel

internal class WelcomeStateObserver(private val activity: SCSalaryPlannerActivity) :
    Observer<SCSalaryPlannerWelcomeViewModel.ViewState> {

    override fun onChanged(viewState: SCSalaryPlannerWelcomeViewModel.ViewState) {
        when (viewState) {
            // Loading uses the delayed variant, not an immediate progress display.
            SCSalaryPlannerWelcomeViewModel.ViewState.LoadingState -> activity.showDelayedProgress()
            SCSalaryPlannerWelcomeViewModel.ViewState.ReadyState -> activity.showStepProgress()
            else -> activity.hideProgress()
        }
    }
}
