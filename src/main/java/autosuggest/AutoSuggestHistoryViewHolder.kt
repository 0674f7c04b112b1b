/*
 * A row for a past entry in the auto-suggest list. It shows the entry text with a history icon and
 * its own background selector, and it keeps the base class's click handling.
 */
package autosuggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.autocomplete.AutoCompleteViewModel
import app.autocomplete.ids.LayoutIds
import app.resources.DrawableResources

class AutoSuggestHistoryViewHolder(itemView: View, autoSuggestListItemListener: AutoSuggestItemListener) : AutoSuggestViewHolder(itemView, autoSuggestListItemListener) {
    override fun bind(model: AutoCompleteViewModel) {
        // Must run first so the base class stores the model that a later row tap hands to the
        // listener.
        super.bind(model)
        setTitle(model.description)
        itemView.setBackgroundResource(DrawableResources.sc_auto_suggest_history_item_background_selector)
        recentImageView.setImageResource(DrawableResources.ic_history_24dp)
        showRecentImage()
    }

    companion object HistoryFactory {
        fun create(parentView: ViewGroup, autoSuggestListItemListener: AutoSuggestItemListener): AutoSuggestHistoryViewHolder {
            // Inflates with attachToRoot set to false, because the RecyclerView attaches the row
            // itself.
            val itemView = LayoutInflater.from(parentView.context).inflate(LayoutIds.sc_autocomplete_item, parentView, false)
            return AutoSuggestHistoryViewHolder(itemView, autoSuggestListItemListener)
        }
    }
}
