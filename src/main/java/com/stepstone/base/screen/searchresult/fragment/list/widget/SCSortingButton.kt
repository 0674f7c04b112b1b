/*
 * Compound view that shows the current sorting option's label and icon. Setting
 * currentSortingOption refreshes both views at once, and init does the same for the starting
 * value.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.jobsearch.SortingOption
import viewbinding.bindView

class SCSortingButton @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    val iconView: ImageView by bindView(ViewIdResources.component_sorting_button_icon)

    val subtitleView: TextView by bindView(ViewIdResources.component_sorting_button_subtitle)

    /**
     * The initial value does not go through this setter, so init calls updateViews to show it.
     */
    var currentSortingOption: SortingOption = SortingOption.RELEVANCE_DESCENDING
        set(value) {
            field = value
            updateViews()
        }

    init {
        // Inflation must come before updateViews, because the bound icon and subtitle views only
        // exist once the layout is inflated.
        View.inflate(context, LayoutIds.sc_component_sorting_button, this)
        updateViews()
    }

    private fun updateViews() {
        subtitleView.setText(currentSortingOption.labelRes)
        iconView.setImageResource(currentSortingOption.iconRes)
    }
}
