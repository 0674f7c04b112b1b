/*
 * Hosts the salary planner navigation graph and keeps the toolbar in step with the current
 * destination. Once the layout is set, the action bar is wired to the nav controller, and a
 * destination listener registered between onStart and onStop maps each destination either to a
 * numbered step (title, cancel item, progress bar) or to a plain toolbar. The cancel menu item
 * opens a dialog whose negative button deletes the stored survey through the view model and
 * relaunches this activity. Separate public methods swap the toolbar between the step progress bar
 * and a delayed progress bar.
 */
package com.stepstone.feature.salaryplanner.presentation.main.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IntegerRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupActionBarWithNavController
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.salaryplanner.DrawableIds
import com.stepstone.feature.salaryplanner.IntegerIds
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.MenuIds
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.presentation.main.viewmodel.SCSalaryPlannerViewModel
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

internal class SCSalaryPlannerActivity : SCActivity() {

    // Lazy backing fields
    private val viewModelLazy = lazy { provideViewModel() }
    /**
     * Resolving the nav host needs the inflated layout, so this must not be read before
     * setContentView in onCreate.
     */
    private val navControllerLazy = lazy { Navigation.findNavController(this, ResourceIds.salaryPlannerNavHostFragment) }

    // Other fields
    private var cancelMenuItem: MenuItem? = null

    private val viewModel by viewModelLazy
    private val navController by navControllerLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_salary_planner)

        // First read of navController, which triggers the lookup now that the nav host exists.
        setupActionBarWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.sc_salary_planner_menu, menu)

        // Stays null until the menu is inflated; the step and toolbar methods use safe calls, so a
        // destination change before this point leaves the item's visibility unchanged.
        cancelMenuItem = menu?.findItem(ResourceIds.menu_cancel_action)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ResourceIds.menu_cancel_action -> {
                showCancelDialog()
                // Returning true marks the selection as handled, so the superclass never sees the
                // cancel action.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // A listener added while a current destination exists is called right away, so the toolbar
        // is refreshed each time the activity starts.
        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun onStop() {
        super.onStop()
        // Removing it in onStop pairs with onStart, so repeated start/stop cycles never register
        // it twice.
        navController.removeOnDestinationChangedListener(destinationListener)
    }

    private fun provideViewModel(): SCSalaryPlannerViewModel {
        return ViewModelProvider(
                this,
                Injector.get(SCViewModelFactory::class.java)
        ).get(SCSalaryPlannerViewModel::class.java)
    }

    private fun restartSurvey() {
        // The stored survey is deleted before the relaunch, so the new instance does not find the
        // old answers.
        viewModel.deleteStoredSurvey()
        // With FLAG_ACTIVITY_CLEAR_TOP and no single-top flag, the running instance and anything
        // above it are finished and a fresh instance starts at the graph's start destination.
        Intent(this, SCSalaryPlannerActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                .also { startActivity(it) }
    }

    private fun showStart() {
        hideStepToolbar()
        viewModel.resetExplanationSheetDisplayed()
    }

    /**
     * The title is built from the step's integer resource and the total step count, e.g. values 2
     * and 5 are passed as the two format arguments of the header string; progress comes from its
     * own integer resource.
     */
    private fun updateStep(@IntegerRes stepTitleValue: Int, @IntegerRes progressValue: Int) {
        cancelMenuItem?.isVisible = true
        supportActionBar?.title = getString(
                SalaryPlannerStringIds.survey_header_step,
                resources.getInteger(stepTitleValue),
                resources.getInteger(IntegerIds.sc_salary_planner_form_steps_number)
        )

        with(findViewById<MaterialProgressBar>(ResourceIds.toolbarStepProgress)) {
            isVisible = true
            progress = resources.getInteger(progressValue)
        }
    }

    /**
     * Only the cancel item, navigation icon and step progress bar are changed; the title set by
     * updateStep is left as it is.
     */
    private fun hideStepToolbar() {
        cancelMenuItem?.isVisible = false

        setNavigationIcon(DrawableIds.ic_clear)

        val progressBar: MaterialProgressBar = findViewById(ResourceIds.toolbarStepProgress)
        progressBar.isVisible = false
    }

    /**
     * The positive button only dismisses the dialog and keeps the survey; the negative button is
     * the one that deletes and restarts it.
     */
    private fun showCancelDialog() {
        AlertDialog.Builder(this)
                .setTitle(SalaryPlannerStringIds.survey_cancelalert_title)
                .setMessage(SalaryPlannerStringIds.survey_cancelalert_text)
                .setPositiveButton(
                        SalaryPlannerStringIds.survey_cancelalert_continue,
                        DismissClickListener
                )
                .setNegativeButton(SalaryPlannerStringIds.survey_cancelalert_cancel) { _, _ ->
                    requestRestart(this)
                }
                .create()
                .show()
    }

    /**
     * Destinations not listed here leave the toolbar as it was; welcome both hides the step
     * toolbar and resets the explanation sheet flag.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
            ResourceIds.welcomeFragment -> showStartScreen(this)
            ResourceIds.currentJobFragment -> setStep(
                    this,
                    IntegerIds.sc_salary_planner_form_step_1_value,
                    IntegerIds.sc_salary_planner_first_step_progress
            )
            ResourceIds.salaryFragment -> setStep(
                    this,
                    IntegerIds.sc_salary_planner_form_step_2_value,
                    IntegerIds.sc_salary_planner_second_step_progress
            )
            ResourceIds.experienceFragment -> setStep(
                    this,
                    IntegerIds.sc_salary_planner_form_step_3_value,
                    IntegerIds.sc_salary_planner_third_step_progress
            )
            ResourceIds.trainingFragment -> setStep(
                    this,
                    IntegerIds.sc_salary_planner_form_step_4_value,
                    IntegerIds.sc_salary_planner_fourth_step_progress
            )
            ResourceIds.aboutYouFragment -> setStep(
                    this,
                    IntegerIds.sc_salary_planner_form_step_5_value,
                    IntegerIds.sc_salary_planner_fifth_step_progress
            )
            // Entry and summary share the plain toolbar without a step title or progress.
            ResourceIds.salaryPlannerEntryFragment,
            ResourceIds.summaryFragment -> resetToolbar(this)
        }
    }

    /**
     * Swaps the step bar for the delayed bar; showStepProgress reverses this and hideProgress
     * hides both.
     */
    fun showDelayedProgress() {
        with(findViewById<MaterialProgressBar>(ResourceIds.toolbarStepProgress)) {
            isVisible = false
        }
        with(findViewById<SCDelayedProgressBar>(ResourceIds.toolbarProgressBar)) {
            isVisible = true
        }
    }

    fun showStepProgress() {
        with(findViewById<SCDelayedProgressBar>(ResourceIds.toolbarProgressBar)) {
            isVisible = false
        }
        with(findViewById<MaterialProgressBar>(ResourceIds.toolbarStepProgress)) {
            isVisible = true
        }
    }

    override fun hideProgress() {
        with(findViewById<SCDelayedProgressBar>(ResourceIds.toolbarProgressBar)) {
            isVisible = false
        }
        with(findViewById<MaterialProgressBar>(ResourceIds.toolbarStepProgress)) {
            isVisible = false
        }
    }

    companion object {
        /**
         * Each companion helper only forwards to the matching private instance method of the given
         * activity.
         */
        private fun requestRestart(activity: SCSalaryPlannerActivity) = activity.restartSurvey()

        private fun showStartScreen(activity: SCSalaryPlannerActivity) = activity.showStart()

        private fun resetToolbar(activity: SCSalaryPlannerActivity) =
                activity.hideStepToolbar()

        private fun setStep(activity: SCSalaryPlannerActivity,
                            @IntegerRes titleStepValue: Int,
                            @IntegerRes progressValue: Int) =
                activity.updateStep(titleStepValue, progressValue)
    }
}
