/*
 * A row for a typed suggestion. It shows the text, a paste icon and, for company or skill entries,
 * a matching type icon. bind calls the base bind first, then sets the title, hides the recent icon
 * and picks the type icon.
 */
package autosuggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.autocomplete.AutoCompleteViewModel
import app.autocomplete.ids.LayoutIds
import app.resources.DrawableResources

class AutoSuggestTypedViewHolder(itemView: View, autoSuggestListItemListener: AutoSuggestItemListener?) : AutoSuggestViewHolder(itemView, autoSuggestListItemListener) {
    /**
     * Chooses the icon from model.type by comparing strings. The literal sits on the left, so a
     * null type falls through to the hide branch.
     */
    private fun bindTypeIcon(model: AutoCompleteViewModel) {
        val type = model.type
        if ("company" == type) {
            companyImageView.setImageResource(DrawableResources.ic_building_24dp)
            showCompanyImage()
        } else if ("skill" == type) {
            companyImageView.setImageResource(DrawableResources.ic_bulb_24dp)
            showCompanyImage()
        } else {
            // Any other type hides the icon as INVISIBLE, so its space stays reserved in the row.
            hideCompanyImage()
        }
    }

    override fun bind(model: AutoCompleteViewModel) {
        super.bind(model)
        setTitle(model.description)
        hideRecentImage()
        // Shown so that tapping it sends this row's title to onPasteRequested.
        showPasteImage()
        bindTypeIcon(model)
    }

    companion object TypedFactory {
        fun create(parentView: ViewGroup, autoSuggestListItemListener: AutoSuggestItemListener?): AutoSuggestViewHolder {
            val itemView = LayoutInflater.from(parentView.context).inflate(LayoutIds.sc_autocomplete_item, parentView, false)
            return AutoSuggestTypedViewHolder(itemView, autoSuggestListItemListener)
        }
    }
}
