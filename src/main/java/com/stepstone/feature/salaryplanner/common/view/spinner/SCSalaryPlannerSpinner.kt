/*
 * Wraps the drop-down field and its TextInputLayout in one vertical view inflated from a layout.
 * Errors are shown on both at once: the field switches its error drawable state, and
 * ErrorDisplayHelper sets the layout's message. A styled attribute sets how tall the open
 * drop-down list is. Child views come through a lazily filled id-to-view cache, so they are only
 * found after inflation.
 */
package com.stepstone.feature.salaryplanner.common.view.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.ui.form.error.ErrorDisplayHelper
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.SalaryPlannerStyleable

/**
 * A null context throws here, at the !! operator.
 */
class SCSalaryPlannerSpinner(context: Context?, attrs: AttributeSet?) : LinearLayout(context!!, attrs) {
    private var cachedViews: HashMap<Int, View?>? = null

    init {
        LayoutInflater
                .from(context)
                .inflate(LayoutIds.sc_layout_spinner, this, true)
        setOrientation(VERTICAL)
        // Must follow inflation, because readAttributes looks up the inflated input field.
        attrs?.also { readAttributes(it) }
    }

    fun clearError() {
        (findCachedView(ResourceIds.spinnerInput) as SCSalaryPlannerDropDownView).setErrorState(false)
        ErrorDisplayHelper.clearError(findCachedView(ResourceIds.spinnerLayout) as TextInputLayout)
    }

    /**
     * Uses the empty-field message; clearError reverses both changes.
     */
    fun showError() {
        (findCachedView(ResourceIds.spinnerInput) as SCSalaryPlannerDropDownView).setErrorState(true)
        ErrorDisplayHelper.showError(findCachedView(ResourceIds.spinnerLayout) as TextInputLayout,
                getContext().getString(SalaryPlannerStringIds.error_input_empty_field))
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = getContext().obtainStyledAttributes(attrs, SalaryPlannerStyleable.SCSalaryPlannerSpinner)
        // Falls back to WRAP_CONTENT when the attribute is absent.
        val dropDownHeight = typedArray.getDimensionPixelSize(SalaryPlannerStyleable.SCSalaryPlannerSpinner_drop_down_height,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        val spinnerInput: AutoCompleteTextView = findCachedView(ResourceIds.spinnerInput) as SCSalaryPlannerDropDownView
        spinnerInput.apply {
            setDropDownHeight(dropDownHeight)
        }
        typedArray.recycle()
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
