/*
 * Base for every result row, typed by the list item the row accepts.
 */
package search.result.rows

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig

abstract class BaseViewHolder<in CONFIGURATION : ListItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Does nothing by default, so static rows need not override it.
     */
    open fun bind(resultListItem: StickyHeaderConfig<out CONFIGURATION>, position: Int) {}

}
