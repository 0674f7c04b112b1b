/*
 * Fades the given layouts and the window background as the sheet slides, then closes the activity
 * once the sheet collapses. onCollapsed runs before finishAfterTransition, so its work happens
 * while the activity is still open.
 */
package apply.bottomsheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.log.Logger
import transition.children

internal class BottomSheetFadeCallback(
    private val activity: Activity,
    private vararg val layoutsToAnimateSlide: ViewGroup
) : BottomSheetBehavior.BottomSheetCallback() {

    var onCollapsed: () -> Unit = {}

    private fun applyAlpha(bottomSheet: View, slideOffset: Float) {
        layoutsToAnimateSlide.forEach { viewGroup ->
            viewGroup.children.forEach { view -> view.alpha = slideOffset }
        }
        // Maps the offset to a 0 to 255 alpha; for example 0.5 gives 127 after truncation.
        bottomSheet.rootView.background?.alpha = (slideOffset * 0xFF).toInt()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        applyAlpha(bottomSheet, slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            Logger.log("Apply bottom sheet collapsed.")
            onCollapsed()
            activity.finishAfterTransition()
        }
    }
}
