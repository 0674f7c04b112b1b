/*
 * Inflates a panel row with a submit button and reports a click on it to the search listener as a
 * long click at the row's position. The report is made only when the listener's canSelect()
 * returns true, and clicks pass through ThrottledClickListener before they are handled.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import clicks.ThrottledClickListener
import com.stepstone.base.screen.search.fragment.adapter.SearchItemListener
import resources.R
import viewbinding.bindView

/**
 * ViewHolder for list items that represent a panel with a submit button
 */
class SearchSubmitViewHolder(itemView: View, searchListOnClickListener: SearchItemListener) :
    RecyclerView.ViewHolder(itemView) {

    private val submitButton by bindView<Button>(R.id.btn_search_submit)

    init {
        submitButton.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick(v: View) {
                if (searchListOnClickListener.canSelect()) {
                    // The tag must hold an Int here: the cast is unchecked, so a null or non-Int
                    // tag throws instead of falling back to -1 as the language row does.
                    searchListOnClickListener.onItemLongClick(v, (itemView.tag as Int))
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, searchListOnClickListener: SearchItemListener): SearchSubmitViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.sc_item_recent_search_button, parent, false)
            return SearchSubmitViewHolder(itemView, searchListOnClickListener)
        }
    }
}
