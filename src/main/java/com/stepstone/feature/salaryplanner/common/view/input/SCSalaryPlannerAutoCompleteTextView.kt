/*
 * Auto-complete field that can add a custom error state to its drawable state, so state-aware
 * backgrounds can style it as invalid. setErrorState flips a flag and asks the view to rebuild its
 * drawable state.
 */
package com.stepstone.feature.salaryplanner.common.view.input

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.stepstone.feature.salaryplanner.AttrResources

class SCSalaryPlannerAutoCompleteTextView(
    context: Context, attrs: AttributeSet?
) : AppCompatAutoCompleteTextView(context, attrs) {

    private var inErrorState = false
    private val errorStateSet =
        intArrayOf(AttrResources.input_field_error_state)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState: IntArray
        if (inErrorState) {
            // Reserves one extra slot so that mergeDrawableStates has room to append the single
            // error state.
            drawableState = super.onCreateDrawableState(extraSpace + 1)
            AutoCompleteTextView.mergeDrawableStates(drawableState, errorStateSet)
        } else {
            drawableState = super.onCreateDrawableState(extraSpace)
        }
        return drawableState
    }

    fun setErrorState(isInErrorState: Boolean) {
        inErrorState = isInErrorState
        refreshDrawableState()
    }
}
