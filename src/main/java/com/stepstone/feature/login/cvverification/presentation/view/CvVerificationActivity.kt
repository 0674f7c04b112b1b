/*
 * Runs a step-by-step CV verification flow: a navigation host moves through skills, work
 * experience and languages steps, while one shared primary button and a skip menu action pass user
 * input to CvVerificationViewModel. The view model's state LiveData decides the outcome: on
 * success an optional toast is shown, then the activity finishes with RESULT_OK; on failure an
 * error is shown. Its uiState LiveData drives the button's text, progress bar and enabled flag.
 * onCreate must bind the button before navigation starts, because the destination listener writes
 * to it.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import util.exhaustive
import app.util.bundleToString
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.languagesui.view.LanguagesFragment
import com.stepstone.feature.login.R
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

internal class CvVerificationActivity :
    SCActivity(),
    LanguagesFragment.Listener {

    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)

    // Required extra passed by the caller; fails with a descriptive message when absent.
    private val extraProfileData: ExtraProfileData by lazy {
        val key = "extraProfileData"
        // The safe cast turns an extra of the wrong type into null, so it fails the same way as a
        // missing one.
        val value = intent?.extras?.get(key) as? ExtraProfileData
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    /**
     * Assigned in bindPrimaryButton; any access before that throws.
     */
    private lateinit var primaryButton: SCLoaderButton

    private val navController: NavController by lazy {
        findNavController(R.id.cv_verification_nav_host_fragment)
    }

    private val viewModel: CvVerificationViewModel by lazy {
        ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java)).get(CvVerificationViewModel::class.java)
    }

    /**
     * Sets the button label for each step, for example "finish" on the languages step. Other
     * destinations leave the label unchanged.
     */
    private val navigationListener = NavController.OnDestinationChangedListener { _, destination: NavDestination, _ ->
        when (destination.id) {
            R.id.cvSkillsFragment -> primaryButton.setText(R.string.cv_parsing_summary_continue)
            R.id.cvWorkExperienceFragment -> primaryButton.setText(R.string.cv_parsing_summary_continue)
            R.id.cvLanguagesFragment -> primaryButton.setText(R.string.cv_parsing_summary_finish)
        }
    }

    /**
     * Stays null until onCreateOptionsMenu runs, so a Parsing state that arrives earlier does not
     * disable it.
     */
    private var skipMenuItem: MenuItem? = null

    override fun onContinueClicked() {
        viewModel.showLoading()
    }

    override fun onBackClicked() {
        viewModel.submitProfile()
    }

    override fun onCancelClicked() {
        viewModel.hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cv_verification_steps)

        bindPrimaryButton()

        // The extra is handed over only on first creation. After recreation, ViewModelProvider
        // returns the same view model, which already holds the data.
        if (savedInstanceState == null) {
            viewModel.saveExtraProfile(extraProfileData)
        }

        // Adding a destination listener calls it at once for the current destination, so
        // primaryButton must already be bound here.
        setupNavigation()
        // The action bar title and Up button follow the navigation graph's destinations.
        setupActionBarWithNavController(navController)

        bindViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cv_verification_menu, menu)
        skipMenuItem = menu.findItem(R.id.menu_skip_action)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the skip action is handled here; every other item goes to the default handling.
        if (item.itemId == R.id.menu_skip_action) {
            viewModel.onSkip()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun bindViewModel() {
        viewModel.state.observe(
            this,
            Observer<CvVerificationViewModel.ViewState> { state ->
                when (state) {
                    CvVerificationViewModel.ViewState.Idle -> Unit
                    CvVerificationViewModel.ViewState.Parsing -> {
                        // Skip is disabled while parsing runs, and no shown code enables it again.
                        skipMenuItem?.isEnabled = false
                    }
                    CvVerificationViewModel.ViewState.Failure -> showError()
                    is CvVerificationViewModel.ViewState.Success -> {
                        // A toast appears only when data was added, but the activity finishes with
                        // RESULT_OK in both cases.
                        if (state.wasDataAdded) {
                            showProfileFilledToast()
                        }
                        finishWithResult()
                    }
                }.exhaustive
            }
        )

        viewModel.uiState.observe(
            this,
            Observer {
                with(primaryButton) {
                    // A null progressText keeps the current text, for example the one set by
                    // navigationListener. A non-null value replaces it.
                    it.progressText?.let { resId -> setText(resId) }
                    if (it.progressVisible) showProgressBar() else hideProgressBar()
                    // Continue stays blocked whenever the view model reports it disabled, whatever
                    // the navigation listener set.
                    isEnabled = it.continueEnabled
                }
            }
        )
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun bindPrimaryButton() {
        primaryButton = findViewById<SCLoaderButton>(R.id.cvPrimaryButton).apply {
            // Clicks only go to the view model; the button's look changes only through uiState and
            // the navigation listener.
            setOnClickListener { viewModel.onContinue() }
        }
    }

    private fun setupNavigation() {
        navController.setGraph(R.navigation.nav_graph_cv_verification_steps)
        // Registering the listener after setGraph means it first fires for the graph's start
        // destination.
        navController.addOnDestinationChangedListener(navigationListener)
    }

    private fun showProfileFilledToast() {
        toastUtil.showToast(R.string.sc_profile_filled_with_cv_data_notification_success, Toast.LENGTH_LONG)
    }

    companion object
}
