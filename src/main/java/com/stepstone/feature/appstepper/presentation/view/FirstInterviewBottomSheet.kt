/*
 * Shows the app stepper's question after applying. The sheet turns each action from its view model
 * into a dismissal, the archive dialog or the step-back dialog. The overrides give the base sheet
 * its header, button and layout resources, and the companion stores the launch arguments in the
 * fragment's bundle.
 */
package com.stepstone.feature.appstepper.presentation.view

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.listing2.ApplyType
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.appstepper.R
import com.stepstone.feature.appstepper.presentation.viewmodel.SCFirstInterviewViewModel
import com.stepstone.feature.appstepper.presentation.viewmodel.SCFirstInterviewViewModel.FirstInterviewAction

/**
 * The app stepper's sheet after applying: the primary answer records the application as APPLIED, the secondary asks
 * to archive it. Its view model has no step before applying to go back to, so the sheet shows no step back.
 */
class FirstInterviewBottomSheet : SCBaseAppStepperBottomSheet() {

    /**
     * The view model is built on first access by the injected factory and scoped to this sheet, so
     * a configuration change reuses the same instance.
     */
    override val viewModel: SCFirstInterviewViewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(SCViewModelFactory::class.java)).get(SCFirstInterviewViewModel::class.java)
    }

    override fun getHeaderTextRes(): Int = R.string.sc_appstepper_sheet_first_interview_header

    override fun getPrimaryButtonTextRes(): Int = R.string.sc_appstepper_sheet_first_interview_primary_button_text

    override fun getSecondaryButtonTextRes(): Int = R.string.sc_appstepper_sheet_first_interview_secondary_button_text

    override fun getContentLayoutRes(): Int = R.layout.sc_component_appstepper_sheet_question

    override fun getStepBackDialogType(): SCStepBackDialogProvider.DialogType? = SCStepBackDialogProvider.DialogType.FIRST_INTERVIEW

    override fun shouldShowStepBack() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet is the lifecycle owner, so the observer is removed when the sheet is destroyed
        // and no action reaches a sheet that is gone.
        viewModel.actions.observe(this, Observer { action ->
            when (action) {
                FirstInterviewAction.DISMISS -> dismiss()
                FirstInterviewAction.SHOW_ARCHIVE_CONFIRMATION -> showArchiveDialog(SCArchiveDialogProvider.DialogType.ARCHIVE)
                FirstInterviewAction.SHOW_STEP_BACK_CONFIRMATION -> showStepBackDialog()
                // The observed value is nullable; a null action leaves the sheet as it is.
                null -> Unit
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(isSingleListingViewMode: Boolean, applyStatusModel: ApplyStatus, applyType: ApplyType?) = FirstInterviewBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("isSingleListingViewModeKey", isSingleListingViewMode)
                putSerializable("applyStatusModelKey", applyStatusModel)
                putSerializable("applyTypeModelKey", applyType)
            }
        }
    }
}
