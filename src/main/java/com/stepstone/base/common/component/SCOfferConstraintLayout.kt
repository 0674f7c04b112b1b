/*
 * Offer row layout that exposes its place in a visual group as a custom drawable state, so that
 * state-aware background selectors can style first, inner, last and lone rows differently. Callers
 * set the position through setGroupPosition, which recomputes the drawable state. setBackground
 * either tints the current background with the brand colour or swaps in the row selector. The
 * margin helpers need the layout params to be margin params.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.base.R
import app.ui.getThemeColor

open class SCOfferConstraintLayout : ConstraintLayout {

    /**
     * A row counts as inside a group until setGroupPosition is called.
     */
    private var groupPosition: Int = POSITION_INSIDE_GROUP

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setTopMargin(topMargin: Int) {
        // The cast throws if the parent's layout params are not MarginLayoutParams; reassigning
        // them applies the new margin.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        layoutParams = params
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved here for the single group-position attribute merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        return when (groupPosition) {
            POSITION_SINGLE -> mergeStates(drawableState, SINGLE_STATE)
            POSITION_FIRST_IN_GROUP -> mergeStates(drawableState, FIRST_IN_GROUP_STATE)
            POSITION_INSIDE_GROUP -> mergeStates(drawableState, INSIDE_GROUP_STATE)
            POSITION_LAST_IN_GROUP -> mergeStates(drawableState, LAST_IN_GROUP_STATE)
            else -> super.onCreateDrawableState(extraSpace)
        }
    }

    fun setBackground(shouldBeColouredWithBrandBackgroundAttributeColor: Boolean) {
        val backgroundTintList = this.backgroundTintList

        // read before the background may be replaced below
        if (shouldBeColouredWithBrandBackgroundAttributeColor) {
            val background = background
            background.setTint(getThemeColor(context, R.attr.brandBackgroundColor))
            // Selected rows blend the brand tint with the drawable (MULTIPLY); other rows get the
            // tint laid over it (SRC_OVER).
            if (isSelected) {
                background.setTintMode(PorterDuff.Mode.MULTIPLY)
            } else {
                background.setTintMode(PorterDuff.Mode.SRC_OVER)
            }
        } else {
            // The tint list captured before the swap is set straight onto the new selector
            // drawable.
            setBackgroundResource(R.drawable.sc_search_result_list_row_background_selector)
            if (backgroundTintList != null) {
                background.setTintList(backgroundTintList)
            }
        }
    }

    fun setGroupPosition(firstInGroup: Boolean, lastInGroup: Boolean) {
        // For example, firstInGroup=true and lastInGroup=false give POSITION_FIRST_IN_GROUP, and
        // refreshing the state then lets the selector match state_first_in_group.
        groupPosition = computeGroupPosition(firstInGroup, lastInGroup)
        refreshDrawableState()
    }

    fun setVerticalMargins(topMargin: Int, bottomMargin: Int) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        params.bottomMargin = bottomMargin
        layoutParams = params
    }

    /**
     * Both flags true means a one-row group, so this case is checked first and wins over the
     * single-flag cases.
     */
    private fun computeGroupPosition(firstInGroup: Boolean, lastInGroup: Boolean): Int =
        when {
            firstInGroup && lastInGroup -> POSITION_SINGLE
            firstInGroup -> POSITION_FIRST_IN_GROUP
            lastInGroup -> POSITION_LAST_IN_GROUP
            else -> POSITION_INSIDE_GROUP
        }

    companion object {

        private const val POSITION_INSIDE_GROUP = 0
        private const val POSITION_FIRST_IN_GROUP = 1
        private const val POSITION_LAST_IN_GROUP = 2
        private const val POSITION_SINGLE = 3

        private val FIRST_IN_GROUP_STATE = intArrayOf(R.attr.state_first_in_group)
        private val INSIDE_GROUP_STATE = intArrayOf(R.attr.state_inside_group)
        private val LAST_IN_GROUP_STATE = intArrayOf(R.attr.state_last_in_group)
        private val SINGLE_STATE = intArrayOf(R.attr.state_single)

        /**
         * Writes the extra states into the free slots at the end of states, which
         * onCreateDrawableState reserved.
         */
        private fun mergeStates(states: IntArray, extraStates: IntArray): IntArray =
            ViewGroup.mergeDrawableStates(states, extraStates)
    }
}
