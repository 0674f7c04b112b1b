/*
 * Inflates a fixed separator row for the result list; it keeps the base's empty bind, so every
 * instance looks the same whatever item it is bound to.
 */
package search.result.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.decoration.ListItem
import app.resources.LayoutIds

class SeparatorViewHolder(itemView: View) : BaseViewHolder<ListItem.ProgressItem>(itemView) {
    companion object Factory {
        fun create(parent: ViewGroup): SeparatorViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_search_result_list_row_attractor_separator, parent, false)
            return SeparatorViewHolder(view)
        }
    }
}
