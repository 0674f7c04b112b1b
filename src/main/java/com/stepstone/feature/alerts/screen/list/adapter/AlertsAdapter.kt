/*
 * Shows a mixed list of email and push alert items in a RecyclerView, diffing each submitted list
 * and routing taps back to the caller. View holders are built per view type and given two
 * position-based click handlers, which look up the current item and forward it to the listener
 * properties the caller sets. When a newly submitted list is longer than a non-empty previous one,
 * listsChangedListener receives both lists.
 */
package com.stepstone.feature.alerts.screen.list.adapter

import alert2.AlertListViewType
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alerts.AlertItem
import app.alerts.EmailAlertListPresentationModel
import app.alerts.PushAlertListPresentationModel
import app.holders.JobAlertViewHolder
import app.holders.OverflowItemViewHolder
import toothpick.InjectConstructor

@InjectConstructor
class AlertsAdapter() :
    ListAdapter<AlertItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    var actionListener: ((AlertItem, View) -> Unit)? = null
    var listsChangedListener: ((list: List<AlertItem>, newList: List<AlertItem>) -> Unit)? = null
    var alertIdListener: ((String) -> Unit)? = null

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AlertItem>() {
            // Items count as the same entry only when they share a class and hasSameContent
            // agrees; full equality then decides whether the row is rebound.
            override fun areItemsTheSame(oldItem: AlertItem, newItem: AlertItem): Boolean =
                oldItem.javaClass == newItem.javaClass && oldItem.hasSameContent(newItem)

            override fun areContentsTheSame(oldItem: AlertItem, newItem: AlertItem): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Handlers receive a holder's adapter position, which may be stale or NO_POSITION, so
     * isValidPosition guards getItem against out-of-range lookups.
     */
    private val positionClickHandler = { position: Int ->
        if (isValidPosition(position)) {
            alertIdListener?.invoke(getItem(position).id)
        }
        Unit
    }

    private val viewClickHandler = { position: Int, view: View ->
        if (isValidPosition(position)) {
            actionListener?.invoke(getItem(position), view)
        }
        Unit
    }

    override fun onCurrentListChanged(
        previousList: MutableList<AlertItem>,
        currentList: MutableList<AlertItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Both lists are copied before being handed to the listener.
        notifyListGrown(previousList.toList(), currentList.toList())
    }

    private fun notifyListGrown(list: List<AlertItem>, newList: List<AlertItem>) {
        // Growth from 3 to 5 items notifies; a first load from 0 to 5, or 5 to 5, does not.
        if (newList.size > list.size && list.isNotEmpty()) {
            listsChangedListener?.invoke(list, newList)
        }
    }

    /**
     * With 3 items, positions 0 to 2 pass; 3 and NO_POSITION fail.
     */
    private fun isValidPosition(adapterPosition: Int): Boolean =
        currentList.isNotEmpty() && currentList.size > adapterPosition && adapterPosition != RecyclerView.NO_POSITION

    // View type ids as resolved by AlertListViewType.fromViewTypeId: 1 for email alerts, 0 for push alerts
    override fun getItemViewType(position: Int): Int {
        // Any item other than an email or push model throws, so such lists cannot be displayed.
        return when (currentList[position]) {
            is EmailAlertListPresentationModel -> 1
            is PushAlertListPresentationModel -> 0
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is JobAlertViewHolder -> holder.bind(getItem(position) as PushAlertListPresentationModel)
            is OverflowItemViewHolder -> holder.bind(getItem(position) as EmailAlertListPresentationModel)
        }
    }

    /**
     * Item taps report only the alert id, while overflow taps report the whole item and the tapped
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AlertListViewType.fromViewTypeId(viewType).createViewHolder(
            parent = parent,
            itemClickedListener = positionClickHandler,
            overflowButtonClickedListener = viewClickHandler
        )
}
