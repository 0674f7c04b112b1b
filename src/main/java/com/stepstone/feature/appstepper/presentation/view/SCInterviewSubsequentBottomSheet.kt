/*
 * Shows a bottom sheet in the application stepper that lists the interviews of an apply status,
 * newest first, and opens the add or edit interview screens. onCreate subscribes to two LiveData
 * streams from the view model. Actions close the sheet, show the step-back dialog or resubmit the
 * sorted interview list. State carries a configuration mode that starts the add activity (request
 * 39) or the edit activity (request 40) and then calls confirmArchive. Row callbacks from the
 * adapter are forwarded to the view model, and on save the current apply status is written back
 * into the arguments.
 */
package com.stepstone.feature.appstepper.presentation.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.Interview
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.appstepper.R
import com.stepstone.feature.appstepper.presentation.interview.view.SCAddInterviewActivity
import com.stepstone.feature.appstepper.presentation.interview.view.SCEditInterviewActivity
import com.stepstone.feature.appstepper.presentation.view.adapter.SCInterviewSubsequentAdapter
import com.stepstone.feature.appstepper.presentation.view.listener.InterviewSettingsListener
import com.stepstone.feature.appstepper.presentation.viewmodel.SCInterviewSubsequentViewModel
import com.stepstone.feature.appstepper.presentation.viewmodel.state.InterviewState
import java.util.Comparator
import toothpick.ktp.delegate.EagerDelegateProvider

class SCInterviewSubsequentBottomSheet : SCBaseAppStepperBottomSheet(), InterviewSettingsListener {

    @LayoutRes
    override fun getContentLayoutRes(): Int = R.layout.sc_component_appstepper_sheet_subsequent_interview

    @StringRes
    override fun getHeaderTextRes(): Int = R.string.sc_appstepper_sheet_subsequent_interview_header

    @StringRes
    override fun getPrimaryButtonTextRes(): Int = R.string.sc_appstepper_sheet_subsequent_interview_primary_button_text

    @StringRes
    override fun getSecondaryButtonTextRes(): Int =
        R.string.sc_appstepper_sheet_subsequent_interview_secondary_button_text

    /**
     * Created on first access, which is in onCreate, and scoped to this fragment through the
     * injected factory, so it survives configuration changes.
     */
    override val viewModel: SCInterviewSubsequentViewModel by lazy {
        ViewModelProvider(this, Injector.instance(SCViewModelFactory::class.java)).get(SCInterviewSubsequentViewModel::class.java)
    }

    override fun getStepBackDialogType() = SCStepBackDialogProvider.DialogType.INTERVIEW_SUBSEQUENT

    /**
     * The adapter is resolved through the Toothpick delegate rather than constructed here.
     */
    private val interviewSubsequentAdapter by EagerDelegateProvider(SCInterviewSubsequentAdapter::class.java)

    /**
     * Looks up the RecyclerView on every access; requireView throws if the view is not created yet
     * or is already destroyed, so use it only between onViewCreated and view teardown.
     */
    private val interviews get() = requireView().findViewById<RecyclerView>(R.id.interviews)

    companion object {
        @JvmStatic
        fun newInstance(isSingleListingViewMode: Boolean, applyStatusModel: ApplyStatus): SCInterviewSubsequentBottomSheet {
            return SCInterviewSubsequentBottomSheet().apply {
                arguments = Bundle().apply {
                    // onSaveInstanceState writes to this same key, so the two must stay in sync.
                    putSerializable("applyStatusModelKey", applyStatusModel)
                    putBoolean("isSingleListingViewModeKey", isSingleListingViewMode)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // only the add-interview flow (request code 39) closes the sheet
        if (requestCode == 39 && resultCode == Activity.RESULT_OK) {
            dismiss()
        }
    }

    private fun setupInterviewList() {
        val linearLayoutManager = LinearLayoutManager(context)

        interviews.also {
            it.layoutManager = linearLayoutManager
            // The listener is set before the adapter is attached, so callbacks from the first
            // bound rows already reach this sheet.
            interviewSubsequentAdapter.interviewSettingsListener = this
            it.addItemDecoration(DividerItemDecoration(it.context, linearLayoutManager.orientation).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.sc_interview_divider)!!)
            })
            it.adapter = interviewSubsequentAdapter
        }
    }

    override fun showInterviewSettings(interview: Interview) {
        viewModel.showInterviewSettings(interview)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.actions.observe(this, EventObserver())
        viewModel.state.observe(this, StateObserver())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ADJUST_NOTHING keeps the dialog window from resizing or panning when the soft keyboard
        // opens.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Replaces the apply status passed to newInstance with the view model's current one, so a
        // recreated fragment's arguments hold the latest model.
        arguments?.putSerializable("applyStatusModelKey", viewModel.applyStatusModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInterviewList()
    }

    override fun deleteInterviewItem(interview: Interview) {
        viewModel.deleteInterviewItem(interview)
    }

    private fun startEditInterview(applyStatus: ApplyStatus, interview: Interview) {
        startActivityForResult(SCEditInterviewActivity.IntentFactory.createIntent(requireContext(), interview, applyStatus),
            40)
        // startActivityForResult only schedules the launch, so confirmArchive runs before any
        // result comes back to onActivityResult.
        viewModel.confirmArchive()
    }

    private fun startAddInterview(applyStatus: ApplyStatus) {
        startActivityForResult(SCAddInterviewActivity.IntentFactory.createIntent(requireContext(), applyStatus, null),
            39)
        viewModel.confirmArchive()
    }

    private fun showSortedInterviews(interviews: List<Interview>) {
        // sortedWith returns a new list and leaves the caller's list untouched. For example, dates
        // 1000 and 2000 are submitted as 2000, then 1000.
        interviewSubsequentAdapter.submitList(interviews.sortedWith(TimestampComparator()))
    }

    private inner class StateObserver : Observer<InterviewState> {
        override fun onChanged(interviewState: InterviewState) {
            // LiveData replays its last value to a new observer, for example after recreation.
            // Skipping consumed states keeps that replay from starting the add or edit activity
            // again.
            if (interviewState == null || interviewState.isConsumed()) {
                return
            }

            // action type 0 adds an interview, 1 edits one
            when (interviewState.configurationMode) {
                // Add needs applyStatusModel and edit also needs interview; either being null here
                // throws.
                0 ->
                    startAddInterview(interviewState.applyStatusModel!!)
                // Any other mode value is ignored.
                1 ->
                    startEditInterview(interviewState.applyStatusModel!!, interviewState.interview!!)
            }
        }
    }

    private inner class EventObserver : Observer<SCInterviewSubsequentViewModel.ViewAction> {
        override fun onChanged(event: SCInterviewSubsequentViewModel.ViewAction) {
            when (event) {
                // Close and StepBack are matched by equality; ApplyStatusChanged carries a
                // payload, so it is matched by type.
                SCInterviewSubsequentViewModel.ViewAction.Close ->
                    dismiss()
                SCInterviewSubsequentViewModel.ViewAction.StepBack ->
                    showStepBackDialog()
                is SCInterviewSubsequentViewModel.ViewAction.ApplyStatusChanged ->
                    showSortedInterviews(event.applyStatusModel.interviews)
            }
        }
    }

    /**
     * Sorts by dateInMs in descending order because the arguments are swapped. For example, with
     * firstItem at 1000 and secondItem at 2000, compareValues(2000, 1000) is positive, so the
     * later interview comes first.
     */
    class TimestampComparator : Comparator<Interview> {
        override fun compare(firstItem: Interview, secondItem: Interview): Int = compareValues(secondItem.dateInMs,
                firstItem.dateInMs)
    }
}
