/*
 * Shows a retry footer whose button runs the retry callback given to the factory.
 */
package search.result.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.decoration.ListItem
import app.resources.LayoutIds
import app.resources.ViewIdResources
import transition.findHolderViewLazy
import transition.setClickAction

class RetryViewHolder(itemView: View, private val retry: (() -> Unit)?) :
    BaseViewHolder<ListItem.FooterItem>(itemView) {

    private val retryButton: Button by findHolderViewLazy(ViewIdResources.sc_view_offers_retry_button)

    /**
     * Wired once at construction because the callback never changes per item; there is no bind
     * override. A null retry leaves the button doing nothing.
     */
    init {
        retryButton.setClickAction { retry?.invoke() }
    }

    companion object Factory {
        fun create(parent: ViewGroup, retry: (() -> Unit)?): RetryViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_view_offers_retry, parent, false)
            return RetryViewHolder(view, retry)
        }
    }
}
