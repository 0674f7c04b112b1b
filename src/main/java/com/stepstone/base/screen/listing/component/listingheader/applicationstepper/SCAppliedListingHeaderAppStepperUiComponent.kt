/*
 * A horizontally scrolling step indicator that ignores touch scrolling. It inflates its own layout
 * into itself and marks TextView children up to a given step as done with a checkmark, and later
 * ones as disabled with an empty circle. It then smooth-scrolls to that step. The chosen step is
 * kept in selectedIndex so that onLayout can repeat the scroll once the view has a real width,
 * because a scroll asked for before measuring is computed from a measuredWidth that may still be
 * zero.
 */
package com.stepstone.base.screen.listing.component.listingheader.applicationstepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import com.stepstone.base.DrawableIds
import com.stepstone.base.IdResources
import com.stepstone.base.LayoutIds
import viewbinding.bindView
import androidx.core.view.children

class SCAppliedListingHeaderAppStepperUiComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var selectedIndex: Int = 0
    private val innerViewGroupLazy: Lazy<ViewGroup> =
        bindView(IdResources.sc_component_applied_listing_header_app_stepper_inner_view_group)

    private val innerViewGroup: ViewGroup
        get() = innerViewGroupLazy.value

    init {
        val layoutId = LayoutIds.sc_component_applied_listing_header_app_stepper_ui_component
        val inflater = LayoutInflater.from(context)
        inflater.inflate(layoutId, this, true)
    }

    /**
     * Returning false here and in onInterceptTouchEvent leaves the user unable to drag it, so only
     * setStep moves the scroll position.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    private fun scrollToSelectedStep(offset: Int) {
        selectedIndex = offset
        // each step moves the scroll position by half of the inner group's width
        val x = offset * innerViewGroup.measuredWidth / 2
        // For example, step 2 with an inner width of 600 px scrolls to x = 2 * 600 / 2 = 600. The
        // multiplication runs before the integer division, so step 1 with a width of 601 gives
        // 300.
        smoothScrollTo(x, 0)
    }

    fun setStep(step: Int) {
        // Indices count only TextView children and skip other child types. With step 1, the first
        // two text steps get the checkmark and every later one gets the empty circle. A step of -1
        // disables them all.
        innerViewGroup
            .children
            .filterIsInstance<TextView>()
            .forEachIndexed { index, view ->
                if (index <= step) {
                    view.isEnabled = true
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_applied_checkmark_16dp, 0, 0, 0)
                } else {
                    view.isEnabled = false
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_empty_circle_16dp, 0, 0, 0)
                }
            }
        scrollToSelectedStep(step)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The scroll is repeated only when the bounds changed and the width is positive, which
        // restores the selected step after the first layout or a resize.
        if (!changed) return
        if (right - left > 0) {
            scrollToSelectedStep(selectedIndex)
        }
    }

}
