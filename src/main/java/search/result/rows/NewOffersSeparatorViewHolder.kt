/*
 * Shows the separator label above newer offers, taking its text from a TextHeaderItem on each
 * bind.
 */
package search.result.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import app.resources.LayoutIds
import app.resources.ViewIdResources
import transition.findHolderViewLazy

class NewOffersSeparatorViewHolder(itemView: View) : BaseViewHolder<ListItem>(itemView) {

    private val separatorText by findHolderViewLazy<TextView>(ViewIdResources.st_tv_view_new_offers_separator)

    override fun bind(resultListItem: StickyHeaderConfig<out ListItem>, position: Int) {
        // Any subtype other than TextHeaderItem throws ClassCastException; setting the text on
        // every bind keeps a recycled row from showing an earlier label.
        separatorText.setText((resultListItem.configuration as ListItem.TextHeaderItem).text)
    }

    companion object Factory {
        fun create(parent: ViewGroup): NewOffersSeparatorViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.view_new_offers_separator, parent, false)
            return NewOffersSeparatorViewHolder(view)
        }
    }
}
