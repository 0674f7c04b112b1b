package com.stepstone.feature.apply.presentation.bottomsheet.animator

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails

/**
 * Animates the bottom-sheet apply screen of one apply type: its entry and exit, and the sheet
 * expanding to full height and back.
 */
interface ApplyAnimator {

    fun setUpViews(bottomSheet: View, button: MaterialButton, buttonLayout: FrameLayout, navigationBar: View)

    /** onAnimationEndStarter runs first when the entry ends, then onAnimationEndAction. */
    fun animateEnter(
        savedInstanceState: Bundle?,
        applyTypeDetails: SCApplyTypeDetails,
        onAnimationEndStarter: () -> Unit,
        onAnimationEndAction: () -> Unit
    )

    fun animateExit(applyTypeDetails: SCApplyTypeDetails, parentLayout: CoordinatorLayout)

    fun expand(parentLayout: CoordinatorLayout)

    fun collapse(parentLayout: CoordinatorLayout)
}
