/*
 * A header-style row in the auto-suggest list that shows only a text title, with the company,
 * paste and recent icons all hidden. Its listener may be null, and then the base class drops every
 * tap.
 */
package autosuggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.autocomplete.AutoCompleteViewModel
import app.autocomplete.ids.LayoutIds

class AutoSuggestTitleViewHolder(itemView: View, autoSuggestListItemListener: AutoSuggestItemListener?) : AutoSuggestViewHolder(itemView, autoSuggestListItemListener) {
    override fun bind(model: AutoCompleteViewModel) {
        super.bind(model)
        setTitle(model.description)
        // The company and paste icons become INVISIBLE and keep their space, while the recent icon
        // becomes GONE and collapses.
        hideCompanyImage()
        hidePasteImage()
        hideRecentImage()
    }

    companion object TitleFactory {
        fun create(parentView: ViewGroup, autoSuggestListItemListener: AutoSuggestItemListener?): AutoSuggestViewHolder {
            val itemView = LayoutInflater.from(parentView.context).inflate(LayoutIds.sc_autocomplete_item, parentView, false)
            return AutoSuggestTitleViewHolder(itemView, autoSuggestListItemListener)
        }
    }
}
