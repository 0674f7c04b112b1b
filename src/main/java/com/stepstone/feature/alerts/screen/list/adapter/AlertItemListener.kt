package com.stepstone.feature.alerts.screen.list.adapter

import android.view.View

/**
 * Taps on an alert row, reported by [viewholder.SCAlertViewHolder] with the row's adapter position.
 */
interface AlertItemListener {
    fun onAlertClicked(view: View, position: Int)
    fun onAlertOverflowClicked(view: View, position: Int)
}
