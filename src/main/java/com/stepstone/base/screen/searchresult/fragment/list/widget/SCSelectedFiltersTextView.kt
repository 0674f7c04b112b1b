/*
 * Shows the filters label, adding the selected filter count through a bracket pattern when the
 * count is not zero.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.strings.StringIds

class SCSelectedFiltersTextView : AppCompatTextView {
    /**
     * The nullable context is forced to non-null here, so a null context throws at construction.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    fun setSelectedFiltersCount(selectedFiltersCount: Int) {
        val filtersLabel = context.getString(StringIds.search_form_filters_label)
        // Only a count of exactly 0 gives the bare label. Any other count, negative ones too, uses
        // the pattern with the label and count as arguments.
        text = if (selectedFiltersCount == 0) {
            filtersLabel
        } else {
            context.getString(StringIds.search_form_filters_brackets_pattern,
                    filtersLabel,
                    selectedFiltersCount)
        }
    }
}
