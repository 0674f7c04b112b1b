/*
 * List row for one recent search, showing a description and, when the XML attribute enables it, a
 * sector filter line.
 */
package com.stepstone.base.screen.search.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import resources.R
import transition.findChildViewLazy

class RecentSearchItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    private val descriptionTextView by findChildViewLazy<TextView>(R.id.sc_tv_recent_search_item_description)
    private val filterTextView by findChildViewLazy<TextView>(R.id.sc_tv_recent_search_item_filter)

    /**
     * Read once from XML in init and never changed afterwards; false when the view is built
     * without attributes.
     */
    private var showSectors: Boolean = false

    init {
        attrs?.let {
            // Styled attributes must be recycled after reading, which is why the recycle call
            // follows right away.
            val attributeSet = context.obtainStyledAttributes(it, R.styleable.SCRecentSearchItem)
            showSectors = attributeSet.getBoolean(R.styleable.SCRecentSearchItem_show_sectors, false)
            attributeSet.recycle()
        }
    }

    fun setDescription(description: String) {
        descriptionTextView.text = description
    }

    fun setFilterSectorText(filter: String) {
        // The filter line is shown only when sectors are enabled and the text is non-empty; for
        // example, enabled with "" gives GONE.
        filterTextView.visibility = when (showSectors && filter.isNotEmpty()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        filterTextView.text = filter
    }
}
