/*
 * Shows a styled popup menu, anchored to an alert row, with edit and delete entries. Each entry
 * appears only when the caller supplies its action. Edit runs at once, while delete is passed to
 * the navigator's delete confirmation rather than being run directly.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import app.alerts.resources.MenuIds
import app.alerts.resources.ViewIds
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import app.di3.FragmentScope
import app.resources.StyleResourceIds
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
class AlertListItemOverflowMenu(
    private val alertNavigator: AlertNavigator
) {

    // Items without an action are hidden from the popup
    fun showMenu(anchor: View, edit: (() -> Unit)? = null, delete: (() -> Unit)? = null) {
        // The anchor's context is wrapped with the popup theme so the menu takes that style.
        val contextWrapper = ContextThemeWrapper(anchor.context, StyleResourceIds.StepstoneCore_PopupMenu)
        val menu = PopupMenu(contextWrapper, anchor)
        menu.inflate(MenuIds.alert_list_menu)
        menu.menu.findItem(ViewIds.menu_alert_edit).isVisible = edit != null
        menu.menu.findItem(ViewIds.menu_alert_delete).isVisible = delete != null
        menu.setOnMenuItemClickListener { menuItem -> onMenuItemSelected(edit, delete, menuItem) }
        menu.show()
    }

    /**
     * This always returns true, so every click counts as handled, including ids that match neither
     * branch.
     */
    private fun onMenuItemSelected(edit: (() -> Unit)?, delete: (() -> Unit)?, menuItem: MenuItem): Boolean {
        when {
            menuItem.itemId == ViewIds.menu_alert_edit -> {
                edit?.invoke()
            }
            menuItem.itemId == ViewIds.menu_alert_delete -> {
                // The delete lambda goes to showDeleteConfirmation, which decides whether it runs.
                delete?.let {
                    alertNavigator.showDeleteConfirmation(it)
                }
            }
        }
        return true
    }
}
