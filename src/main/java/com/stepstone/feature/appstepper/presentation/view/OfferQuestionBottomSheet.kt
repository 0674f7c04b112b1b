/*
 * Shows the app stepper's offer question and maps each screen action from its view model to a
 * dismissal, the archive dialog or the step-back dialog. Unlike the offer-accepted sheet, it never
 * changes its texts. The overrides give the base sheet its resources and the question layout, and
 * the companion stores the launch arguments in the fragment's bundle.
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
import com.stepstone.feature.appstepper.presentation.viewmodel.SCOfferQuestionViewModel
import com.stepstone.feature.appstepper.presentation.viewmodel.SCOfferQuestionViewModel.ScreenAction

/**
 * The app stepper's question after an interview: the primary answer records an OFFER, the secondary another
 * INTERVIEW; stepping back returns to the interview step.
 */
class OfferQuestionBottomSheet : SCBaseAppStepperBottomSheet() {

    /**
     * The view model is built on first access by the injected factory and scoped to this sheet, so
     * a configuration change reuses it.
     */
    override val viewModel: SCOfferQuestionViewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(SCViewModelFactory::class.java)).get(SCOfferQuestionViewModel::class.java)
    }

    override fun getHeaderTextRes(): Int = R.string.sc_appstepper_sheet_offer_question_header

    override fun getPrimaryButtonTextRes(): Int = R.string.sc_appstepper_sheet_offer_question_primary_button_text

    override fun getSecondaryButtonTextRes(): Int = R.string.sc_appstepper_sheet_offer_question_secondary_button_text

    override fun getContentLayoutRes(): Int = R.layout.sc_component_appstepper_sheet_question

    override fun getStepBackDialogType(): SCStepBackDialogProvider.DialogType? = SCStepBackDialogProvider.DialogType.OFFER_QUESTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet is the lifecycle owner, so the observer goes away together with the sheet.
        viewModel.screenAction.observe(this, Observer { action ->
            when (action) {
                ScreenAction.DISMISS -> dismiss()
                ScreenAction.SHOW_ARCHIVE_CONFIRMATION -> showArchiveDialog(SCArchiveDialogProvider.DialogType.ARCHIVE)
                ScreenAction.SHOW_STEP_BACK_CONFIRMATION -> showStepBackDialog()
                // A null action is ignored.
                null -> Unit
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(isSingleListingViewMode: Boolean, applyStatusModel: ApplyStatus, applyType: ApplyType?) = OfferQuestionBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("isSingleListingViewModeKey", isSingleListingViewMode)
                putSerializable("applyStatusModelKey", applyStatusModel)
                putSerializable("applyTypeModelKey", applyType)
            }
        }
    }
}
