/*
 * An auto-complete text field that works as a drop-down: a finished tap hides the keyboard, opens
 * the suggestion list and takes focus. An error flag adds an extra drawable state, so backgrounds
 * can style the error look.
 */
package com.stepstone.feature.salaryplanner.common.view.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.feature.salaryplanner.AttrResources
import com.stepstone.feature.salaryplanner.ResourceIds

class SCSalaryPlannerDropDownView(
        context: Context,
        attrs: AttributeSet?)
    : AppCompatAutoCompleteTextView(context, attrs) {
    private var hasError: Boolean = false
    private var cachedViews: HashMap<Int, View?>? = null

    private val errorStateArray = intArrayOf(AttrResources.input_field_error_state)

    /**
     * One extra slot is reserved so the error state can be merged into the array that the
     * superclass returns.
     */
    override fun onCreateDrawableState(extraSpace: Int) =
            if (hasError) super.onCreateDrawableState(extraSpace + 1).apply {
                AutoCompleteTextView.mergeDrawableStates(this, errorStateArray)
            } else super.onCreateDrawableState(extraSpace)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?) : Boolean {
        // Every touch event is consumed, so the superclass's own touch handling never runs. Only
        // the release opens the list.
        if(event?.action == MotionEvent.ACTION_UP) {
            ViewUtils.hideKeyboard(this)
            (findCachedView(ResourceIds.spinnerInput) as SCSalaryPlannerDropDownView)
                    .showDropDown()
            requestFocus()
        }
        return true
    }

    /**
     * Refreshing the drawable state makes onCreateDrawableState run again with the new flag.
     */
    fun setErrorState(isInErrorState: Boolean) {
        hasError = isInErrorState
        refreshDrawableState()
    }

    /**
     * Finds a view by id like findViewById, using a hashmap to cache results
     */
    fun findCachedView(id: Int): View? {
        // check we have a cached view hashmap
        if (cachedViews == null) {
            cachedViews = HashMap<Int, View?>()
        }

        // retrieve cached view, looking it up if it is not cached yet
        var view: View? = cachedViews!![id]
        if (view == null) {
            view = findViewById<View>(id)

            // save the found view in the cache
            cachedViews!!.put(id, view)
        }

        return view
    }
}
