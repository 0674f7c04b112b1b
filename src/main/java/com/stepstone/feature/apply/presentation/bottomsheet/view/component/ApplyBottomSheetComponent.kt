package com.stepstone.feature.apply.presentation.bottomsheet.view.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import apply.bottomsheet.BottomSheetBehaviorHolder
import apply.bottomsheet.BottomSheetFadeCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stepstone.base.core.ui.utils.webview.SCWebView
import transition.children

class ApplyBottomSheetComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Resolved on first use, since from() throws unless this view's layout params carry a
     * BottomSheetBehavior, which holds only once it sits in a CoordinatorLayout.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(this) }
    private val callbacks = mutableListOf<BottomSheetBehavior.BottomSheetCallback>()

    /**
     * Runs the action once the sheet is expanded: at once when it already is, otherwise when the
     * behaviour reports the expanded state, after which the one-shot callback removes itself.
     * The sheet's fade callback is registered first (once), as slideLayouts does, so collapse()
     * finds it and a collapsed sheet closes its screen.
     */
    fun expand(afterExpandAction: () -> Unit = {}) {
        if (callbacks.none { it is BottomSheetFadeCallback }) slideLayouts()
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            afterExpandAction.invoke()
        } else {
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.removeBottomSheetCallback(this)
                        afterExpandAction.invoke()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun collapse(afterCollapseAction: () -> Unit = {}) {
        // Setting the state it already has reports no state change to callbacks, so the action
        // runs at once.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            afterCollapseAction.invoke()
        } else {
            // Only the first fade callback gets the action. With none registered the action never
            // runs.
            callbacks.filterIsInstance<BottomSheetFadeCallback>().firstOrNull()
                ?.onCollapsed = afterCollapseAction

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun slideLayouts(layoutsToAnimateSlide: Array<out ViewGroup> = arrayOf(this)) {
        // Keeps this one fade callback in the list so collapse() finds it.
        callbacks.filterIsInstance<BottomSheetFadeCallback>()
            .forEach { bottomSheetBehavior.removeBottomSheetCallback(it) }
        callbacks.removeAll { it is BottomSheetFadeCallback }

        // Throws ClassCastException unless the context is an Activity.
        val bottomSheetFadeCallback =
            BottomSheetFadeCallback(context as Activity, *layoutsToAnimateSlide)
                .also { callbacks.add(it) }

        with(bottomSheetBehavior) {
            addBottomSheetCallback(bottomSheetFadeCallback)
            // Expanding after registration lets the fade callback see this slide.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Drops the callbacks registered through this view, so a new screen starts without them. */
    fun reset() {
        callbacks.forEach { bottomSheetBehavior.removeBottomSheetCallback(it) }
        callbacks.clear()
    }

    fun addCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior.addBottomSheetCallback(callback)
        callbacks.add(callback)

        if (callback is BottomSheetBehaviorHolder) {
            callback.setBehavior(bottomSheetBehavior)
        }
        children.filterIsInstance<SCWebView>().firstOrNull()
            ?.coordinatorLayoutTouchPassingEnabled = false
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // View.setEnabled does not pass down to children, so it is copied to each of childViews.
        children.filterIsInstance<View>().forEach { it.isEnabled = enabled }
    }
}
