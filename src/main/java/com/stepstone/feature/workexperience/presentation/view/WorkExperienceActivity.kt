/*
 * Drives the work experience screen from WorkExperienceViewModel. onCreate wires up the list, the
 * buttons and two LiveData observers. onScreenState turns each screen state into progress, list
 * content or the error screen, and onNavigationEvent opens the build, edit or login screens. A
 * deletion goes through a confirmation dialog first. Because the view model survives recreation,
 * the first load and the page view happen only on a fresh start, while a retry or a saved result
 * reloads through the same loadWorkExperiences call.
 */
package com.stepstone.feature.workexperience.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intents.LoginNavigator
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.workexperience.navigation.WorkExperienceNavigator
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceAdapterItemListFactory
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceRecyclerViewAdapter
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceViewModel
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceViewModel.WorkExperienceNavigationEvent
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceViewModel.WorkExperienceScreenState
import injection.ServiceLocator
import resources.R
import toothpick.ktp.delegate.EagerDelegateProvider
import ui.error.ErrorScreenFragment
import util.exhaustive

/**
 * The profile's work experience list: the user's entries with edit and remove, an add button, and
 * the error screen over the list when loading or removing fails. Adding or editing opens
 * BuildWorkExperienceActivity, whose saved result reloads the list.
 */
class WorkExperienceActivity : SCActivity(), ErrorScreenFragment.ActivityContract {

    private val navigator by EagerDelegateProvider(WorkExperienceNavigator::class.java)
    private val loginNavigator by EagerDelegateProvider(LoginNavigator::class.java)
    /**
     * The adapter is a ProfileScope singleton, so each activity under that scope receives the same
     * instance, and onCreate reassigns its callbacks every time.
     */
    private val workExperienceAdapter by EagerDelegateProvider(WorkExperienceRecyclerViewAdapter::class.java)
    private val itemListFactory by EagerDelegateProvider(WorkExperienceAdapterItemListFactory::class.java)

    /**
     * This is lazy, so the provider is first used in onCreate after super.onCreate. A
     * ViewModelProvider keyed to this activity returns the same view model after a configuration
     * change.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(WorkExperienceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_experience)
        title = getString(R.string.profile_work_experience_title)
        findViewById<RecyclerView>(R.id.workExperienceRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = workExperienceAdapter
        }
        workExperienceAdapter.onEditCallback = viewModel::onEditClicked
        workExperienceAdapter.onDeleteCallback = ::confirmDelete
        findViewById<Button>(R.id.workExperienceAddButton).setOnClickListener { viewModel.onAddClicked() }
        // With this activity as owner, states are delivered only while it is started, and after
        // recreation the latest screen state is replayed to the new observer.
        viewModel.screenState.observe(this, ::onScreenState)
        viewModel.navigationEvents.observe(this, ::onNavigationEvent)
        // The bundle is null only on the first creation. After recreation the retained view model
        // already holds the list, so neither the page view nor the load is repeated.
        if (savedInstanceState == null) {
            viewModel.trackPageView()
            viewModel.loadWorkExperiences()
        }
    }

    /**
     * Reloads through the same path as the first load; its content state removes the error screen.
     */
    override fun onRetry() {
        viewModel.loadWorkExperiences()
    }

    private fun onScreenState(state: WorkExperienceScreenState) {
        when (state) {
            WorkExperienceScreenState.LoadingState -> showProgressBar(PROGRESS_TAG)
            WorkExperienceScreenState.IdleState -> hideProgressBar(PROGRESS_TAG)
            is WorkExperienceScreenState.ContentState -> {
                // Any error screen left from a failed load is dropped before the list is filled,
                // so a successful reload uncovers the list.
                removeErrorScreen()
                workExperienceAdapter.submitList(itemListFactory.createItems(state.workExperience))
            }
            // Generic and network failures show the same error screen.
            WorkExperienceScreenState.GenericErrorState,
            WorkExperienceScreenState.NetworkErrorState -> navigator.showErrorState()
        }.exhaustive
    }

    private fun onNavigationEvent(event: WorkExperienceNavigationEvent) {
        // Edit and view events both open the edit screen for the chosen entry.
        when (event) {
            WorkExperienceNavigationEvent.AddWorkExperience -> navigator.openBuildWorkExperience()
            is WorkExperienceNavigationEvent.EditWorkExperience -> navigator.openEditWorkExperience(event.workExperience)
            is WorkExperienceNavigationEvent.ViewWorkExperience -> navigator.openEditWorkExperience(event.workExperience)
            // Login is started without a request code, so returning from it never reaches
            // onActivityResult and does not reload the list.
            WorkExperienceNavigationEvent.LoginRequired -> startActivity(loginNavigator.createLoginIntent())
        }.exhaustive
    }

    /**
     * Only the positive button deletes: an entry whose id is null is skipped, and cancel just
     * closes the dialog.
     */
    private fun confirmDelete(workExperience: WorkExperienceModel) {
        AlertDialog.Builder(this)
            .setTitle(R.string.profile_work_experience_remove_alert_title)
            .setMessage(R.string.profile_work_experience_remove_alert_message)
            .setPositiveButton(R.string.profile_work_experience_general_remove) { _, _ ->
                workExperience.id?.let(viewModel::onDeleteClicked)
            }
            .setNegativeButton(R.string.generic_cancel, null)
            .show()
    }

    private fun removeErrorScreen() {
        // Removes whatever fragment occupies the container; when the container is empty nothing
        // happens.
        supportFragmentManager.findFragmentById(R.id.workExperienceFragmentContainer)?.let {
            // commitAllowingStateLoss lets a content state that arrives after the state was saved
            // remove the fragment without throwing, at the cost that the removal may be lost if
            // the activity is restored.
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * An entry added or edited in BuildWorkExperienceActivity reloads the list.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from either build request reloads. A cancelled form or any
        // other request code leaves the list unchanged; for example, RESULT_CANCELED with the edit
        // request code does nothing.
        if (resultCode == Activity.RESULT_OK && (
                requestCode == WorkExperienceNavigator.REQUEST_ID_BUILD_WORK_EXPERIENCE_NEW ||
                    requestCode == WorkExperienceNavigator.REQUEST_ID_BUILD_WORK_EXPERIENCE_EDIT)
        ) {
            viewModel.loadWorkExperiences()
        }
    }

    private companion object {
        /**
         * This tag is passed to both showProgressBar and hideProgressBar, so the Idle state hides
         * exactly the bar that Loading showed.
         */
        const val PROGRESS_TAG = "workExperience"
    }
}
