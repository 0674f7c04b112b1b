/*
 * Inflates a recent-search row that holds a language change view, shows a language string in it
 * and reports taps on its action to the search listener as a position change. The position is read
 * from the item view's tag at tap time, so the adapter is expected to store the row's Int position
 * there; bindLanguage only updates the shown text.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.view.LanguageChangeView
import com.stepstone.base.screen.search.fragment.adapter.SearchItemListener
import resources.R

/**
 * ViewHolder that allows to change search language.
 */
class LanguageChangeViewHolder(itemView: View, private val searchListOnClickListener: SearchItemListener) :
    RecyclerView.ViewHolder(itemView) {

    private val languageChangeView: LanguageChangeView =
        itemView.findViewById<LanguageChangeView>(R.id.sc_item_recent_search_change_language_view).apply {
            setOnActionClickListener(object : LanguageChangeView.OnActionClickListener {
                override fun onActionClick() {
                    // A missing or non-Int tag does not throw: the listener is still called, with
                    // -1 as the position.
                    val position = (itemView.tag as? Int) ?: -1
                    searchListOnClickListener.onPositionChanged(position)
                }
            })
        }

    fun bindLanguage(value: String) {
        languageChangeView.setLanguageText(value)
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, searchListOnClickListener: SearchItemListener): LanguageChangeViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.sc_item_recent_search_change_language, parent, false)
            return LanguageChangeViewHolder(itemView, searchListOnClickListener)
        }
    }

}
