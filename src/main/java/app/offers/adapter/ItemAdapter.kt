/*
 * Adapts a mutable list of autocomplete view models to suggestion rows. Each model's
 * viewHolderType id becomes the RecyclerView view type. onCreateViewHolder maps that id back
 * through SuggestionViewType to build the holder with the shared listener.
 */
package app.offers.adapter

import android.view.ViewGroup
import app.autocomplete.AutoCompleteViewModel
import autosuggest.AutoSuggestItemListener
import autosuggest.AutoSuggestViewHolder
import app.suggestions.SuggestionViewType
import com.stepstone.base.common.adapter.BaseListAdapter

class ItemAdapter(
    list: MutableList<AutoCompleteViewModel>,
    private val listener: AutoSuggestItemListener
) : BaseListAdapter<AutoCompleteViewModel, AutoSuggestViewHolder>(list) {

    override fun onBindViewHolder(holder: AutoSuggestViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoSuggestViewHolder {
        // The id must match a SuggestionViewType, because it came from getItemViewType for the
        // same items.
        return SuggestionViewType.findByViewTypeId(viewType).createViewHolder(parent, listener)
    }

    override fun getItemViewType(position: Int): Int {
        // Items must be non-null, since the !! throws on a null entry.
        val suggestionViewModel = getItem(position)!!
        return suggestionViewModel.viewHolderType.viewTypeId
    }
}
