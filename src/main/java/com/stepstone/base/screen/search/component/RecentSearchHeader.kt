/*
 * Header row for a recent-search list that shows a title, given as a string resource, in a child
 * text view looked up by id.
 */
package com.stepstone.base.screen.search.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import resources.R
import transition.findChildViewLazy

class RecentSearchHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    private val nameTextView by findChildViewLazy<TextView>(R.id.st_tv_recent_search_header)

    init {
        onFinishInflate()
    }

    /**
     * Takes a resource id, not text, so the caller never resolves the string itself.
     */
    fun setName(@StringRes nameResId: Int) {
        nameTextView.setText(nameResId)
    }
}
