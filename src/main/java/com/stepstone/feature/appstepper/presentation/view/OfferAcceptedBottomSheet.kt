/*
 * Shows the app stepper's offer step and follows the screen actions of its view model. It
 * dismisses the sheet, opens the archive or step-back dialog, or swaps the header and primary
 * button between the offer texts and the completed texts. The overrides give the base sheet its
 * resources, and the companion stores the launch arguments in the fragment's bundle.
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
import com.stepstone.feature.appstepper.presentation.viewmodel.SCOfferAcceptedViewModel
import com.stepstone.feature.appstepper.presentation.viewmodel.SCOfferAcceptedViewModel.ScreenAction

/**
 * The app stepper's sheet for an offer: the primary answer completes the process (COMPLETED), after which it asks to
 * archive the application; the secondary answer ends the interview round (INTERVIEW_ROUND_FINISHED). No dialog asks
 * before its step back, which once the process is completed records the OFFER again.
 */
class OfferAcceptedBottomSheet : SCBaseAppStepperBottomSheet() {

    /**
     * The view model is created lazily by the injected factory and scoped to this sheet, so it
     * outlives a configuration change.
     */
    override val viewModel: SCOfferAcceptedViewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(SCViewModelFactory::class.java)).get(SCOfferAcceptedViewModel::class.java)
    }

    override fun getHeaderTextRes(): Int = R.string.sc_appstepper_sheet_offer_accepted_header

    override fun getPrimaryButtonTextRes(): Int = R.string.sc_appstepper_sheet_offer_accepted_primary_button_text

    override fun getSecondaryButtonTextRes(): Int = R.string.sc_appstepper_sheet_offer_accepted_secondary_button_text

    override fun getContentLayoutRes(): Int = R.layout.sc_component_appstepper_sheet_question

    override fun getStepBackDialogType(): SCStepBackDialogProvider.DialogType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet is the lifecycle owner, so actions stop arriving once it is destroyed.
        viewModel.screenAction.observe(this, Observer { action ->
            when (action) {
                ScreenAction.DISMISS -> dismiss()
                // After completion the same primary button offers archiving. Its label becomes the
                // archive text, and the header switches to the completed header.
                ScreenAction.SHOW_PROCESS_COMPLETED -> showTexts(R.string.sc_appstepper_sheet_offer_accepted_completed_header, R.string.sc_appstepper_alert_dialog_primary_button_archive_text)
                // Going back to the offer reuses the two getters, so the restored texts are the
                // ones the sheet first showed.
                ScreenAction.SHOW_ACCEPT_OFFER -> showTexts(getHeaderTextRes(), getPrimaryButtonTextRes())
                ScreenAction.SHOW_ARCHIVE_CONFIRMATION -> showArchiveDialog(SCArchiveDialogProvider.DialogType.ARCHIVE)
                ScreenAction.SHOW_STEP_BACK_CONFIRMATION -> showStepBackDialog()
                null -> Unit
            }
        })
    }

    /**
     * Looks up both views in the sheet's root view on every call. requireView throws
     * IllegalStateException if the view is not created yet or already destroyed. The secondary
     * button keeps its text in both cases.
     */
    private fun showTexts(headerTextRes: Int, primaryButtonTextRes: Int) {
        requireView().findViewById<TextView>(R.id.sheetHeader).setText(headerTextRes)
        requireView().findViewById<TextView>(R.id.sheetPrimaryButton).setText(primaryButtonTextRes)
    }

    companion object {
        @JvmStatic
        fun newInstance(isSingleListingViewMode: Boolean, applyStatusModel: ApplyStatus, applyType: ApplyType?) = OfferAcceptedBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("isSingleListingViewModeKey", isSingleListingViewMode)
                putSerializable("applyStatusModelKey", applyStatusModel)
                putSerializable("applyTypeModelKey", applyType)
            }
        }
    }
}
