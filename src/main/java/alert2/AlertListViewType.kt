/*
 * Maps integer view-type ids to the view holder that each alert row needs. A caller first turns an
 * id back into an entry with fromViewTypeId, then asks that entry to build its holder. Both click
 * listeners are always passed, though the email entry uses only one.
 */
package alert2

import android.view.View
import android.view.ViewGroup
import app.holders.BaseItemViewHolder
import app.holders.JobAlertViewHolder
import app.holders.OverflowItemViewHolder

enum class AlertListViewType(val viewTypeId: Int) {
    PUSH_ALERT(0) {
        override fun createViewHolder(
            parent: ViewGroup,
            itemClickedListener: (Int) -> Unit,
            overflowButtonClickedListener: (Int, View) -> Unit
        ): BaseItemViewHolder {
            return JobAlertViewHolder.create(parent, itemClickedListener, overflowButtonClickedListener)
        }
    },
    EMAIL_ALERT(1) {
        override fun createViewHolder(
            parent: ViewGroup,
            itemClickedListener: (Int) -> Unit,
            overflowButtonClickedListener: (Int, View) -> Unit
        ): BaseItemViewHolder {
            // Item clicks are not wired for this type; only the overflow listener reaches the
            // holder.
            return OverflowItemViewHolder.create(parent, overflowButtonClickedListener)
        }
    };

    abstract fun createViewHolder(parent: ViewGroup,
                                  itemClickedListener: (Int) -> Unit, overflowButtonClickedListener: (Int, View) -> Unit): BaseItemViewHolder

    companion object {
        /**
         * Scans the entries for a matching id, so 1 yields EMAIL_ALERT while 2 throws.
         */
        fun fromViewTypeId(viewTypeId: Int) = values().firstOrNull {it.viewTypeId == viewTypeId}
            ?: throw IllegalArgumentException("Not supported viewTypeId in AlertListViewType: $viewTypeId")
    }
}
