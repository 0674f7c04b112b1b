/*
 * Inflates a fixed banner row for footer items; it keeps the base class's empty bind, so the row
 * never reads the item it is bound to.
 */
package search.result.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.decoration.ListItem
import app.resources.LayoutIds

class AttractorInfoBannerViewHolder(itemView: View) : BaseViewHolder<ListItem.FooterItem>(itemView) {
    companion object Factory {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): AttractorInfoBannerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_component_attractor_info_banner, parent, false)
            return AttractorInfoBannerViewHolder(view)
        }
    }
}
