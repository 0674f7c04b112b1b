/*
 * Shows the salary planner's explanation as a bottom sheet that the user can leave only through
 * its continue button. The layout is inflated with a fixed theme wrapped around the activity. Each
 * time the sheet starts, it is widened on non-phone devices and forced fully open.
 */
package com.stepstone.feature.salaryplanner.presentation.currentJob.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.SalaryPlannerDimens
import com.stepstone.feature.salaryplanner.SalaryPlannerStyles

class SCSalaryPlannerExplanationSheetFragment : BottomSheetDialogFragment() {
    /**
     * Looked up on first use in onStart, where it decides whether the sheet's width is limited.
     */
    private val layoutPolicy by lazy { Injector.getInstance(DeviceConfigurationRepository::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater with the theme wrapper styles this sheet's views with that theme
        // instead of the host's.
        return inflater
            .cloneInContext(ContextThemeWrapper(activity, SalaryPlannerStyles.Theme_StepstoneCore))
            .inflate(LayoutIds.sc_fragment_salary_planner_explanation_sheet, container, false)
    }

    override fun onStart() {
        super.onStart()
        adjustSheetWidth()
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off cancellation blocks back presses and outside taps, so the button's dismiss
        // is the only exit.
        isCancelable = false
        requireView().findViewById<MaterialButton>(ResourceIds.continueButton).setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun adjustSheetWidth() {
        // Phones keep the dialog's default width; other devices cap the width at a dimension value
        // while the height fills the window.
        if (layoutPolicy.isPhone()) return
        val maxWidth = resources.getDimensionPixelSize(SalaryPlannerDimens.sc_content_max_width)
        dialog?.window?.setLayout(maxWidth, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun expandSheet() {
        // The parent of the content view carries the bottom sheet behavior; onStart follows
        // onViewCreated, so the view exists when this runs.
        BottomSheetBehavior.from(view?.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
