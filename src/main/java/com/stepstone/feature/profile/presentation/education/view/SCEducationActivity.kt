/*
 * Connects the education screen to SCEducationViewModel through two LiveData streams. screenState
 * drives the progress bar, the adapter contents and which error screen the navigator shows.
 * actionEvent drives navigation to the add and edit screens and the delete confirmation.
 * Navigator, adapter and item-list factory come from Toothpick, and the view model comes from
 * ViewModelProvider.
 */
package com.stepstone.feature.profile.presentation.education.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.education.adapter.SCEducationAdapterItemListFactory
import com.stepstone.feature.profile.presentation.education.adapter.SCEducationRecyclerViewAdapter
import com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel.EducationAction
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel.EducationScreenState
import injection.ServiceLocator
import io.R
import toothpick.ktp.delegate.EagerDelegateProvider
import ui.error.ErrorScreenFragment
import util.exhaustive

/**
 * The profile's education list: the user's entries with edit and delete, an add button, and the
 * error screen over the list when loading or deleting fails. Adding or editing opens
 * SCBuildEducationActivity, whose saved result reloads the list.
 */
class SCEducationActivity : SCActivity(), ErrorScreenFragment.ActivityContract {

    /**
     * Eager delegates get their values when the activity is injected, not on first read.
     */
    private val navigator by EagerDelegateProvider(SCEducationNavigator::class.java)
    private val educationAdapter by EagerDelegateProvider(SCEducationRecyclerViewAdapter::class.java)
    private val itemListFactory by EagerDelegateProvider(SCEducationAdapterItemListFactory::class.java)

    /**
     * ViewModelProvider keeps the view model in this activity's ViewModelStore, so an activity
     * recreated after rotation gets the same instance and its state.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(SCEducationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_education)
        title = getString(R.string.profile_education_title)
        findViewById<RecyclerView>(R.id.educationRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = educationAdapter
        }
        findViewById<Button>(R.id.educationAddButton).setOnClickListener { viewModel.onAddClicked() }
        viewModel.screenState.observe(this, ::onScreenState)
        viewModel.actionEvent.observe(this, ::onAction)
        // Loads only on a fresh start: after recreation the kept view model already holds data,
        // and LiveData replays its latest value to the new observers.
        if (savedInstanceState == null) viewModel.loadEducation()
    }

    /**
     * A retry from ErrorScreenFragment reloads; the error fragment stays until a ContentState
     * removes it.
     */
    override fun onRetry() {
        viewModel.loadEducation()
    }

    /**
     * Tracking comes before super.finish, so every finish() call records the close first.
     */
    override fun finish() {
        viewModel.trackClose()
        super.finish()
    }

    /**
     * The when is used as an expression with no else branch, so adding a screen state without a
     * branch here stops compilation.
     */
    private fun onScreenState(state: EducationScreenState) {
        when (state) {
            EducationScreenState.LoadingState -> showProgressBar(PROGRESS_TAG)
            EducationScreenState.IdleState -> hideProgressBar(PROGRESS_TAG)
            is EducationScreenState.ContentState -> {
                // Clears the error fragment first so that content arriving after a failed load or
                // a retry is not left covered.
                removeErrorScreen()
                educationAdapter.submitList(itemListFactory.createItems(state.education))
            }
            EducationScreenState.GenericErrorState -> navigator.showErrorScreen()
            EducationScreenState.NetworkErrorState -> navigator.showAlternateErrorScreen()
        }.exhaustive
    }

    private fun onAction(action: EducationAction) {
        when (action) {
            is EducationAction.ShowQualifications -> navigator.startAddEducation(action.educationQualifications)
            is EducationAction.EditEducation -> navigator.startEditEducation(action.educationItem, action.educationQualifications)
            is EducationAction.DeleteEducation -> confirmDelete(action.educationItem)
        }.exhaustive
    }

    /**
     * The message names the institution. Confirming passes the item's id to the view model, but an
     * item whose id is null closes the dialog without deleting anything. Cancel just dismisses the
     * dialog.
     */
    private fun confirmDelete(education: SCEducationItemModel) {
        AlertDialog.Builder(this)
            .setTitle(R.string.profile_education_remove_alert_title)
            .setMessage(getString(R.string.profile_education_remove_alert_message, education.institution))
            .setPositiveButton(R.string.generic_delete) { _, _ -> education.id?.let(viewModel::onConfirmDelete) }
            .setNegativeButton(R.string.generic_cancel, null)
            .show()
    }

    /**
     * Does nothing when the container is empty. commitAllowingStateLoss avoids the exception a
     * plain commit throws once state is saved, at the cost that the removal may be lost on
     * restore.
     */
    private fun removeErrorScreen() {
        supportFragmentManager.findFragmentById(R.id.educationFragmentContainer)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * An entry added (51) or edited (50) in SCBuildEducationActivity reloads the list.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled add or edit, or any other request code, leaves the list as it was.
        if (resultCode == Activity.RESULT_OK && (requestCode == 50 || requestCode == 51)) {
            viewModel.loadEducation()
        }
    }

    private companion object {
        /**
         * The same tag is used to show and hide, so LoadingState and IdleState refer to the same
         * progress indicator.
         */
        const val PROGRESS_TAG = "education"
    }
}
