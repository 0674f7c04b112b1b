/*
 * Builds the alert dialog shown when the alert limit is reached, with a title, a message and an OK
 * button that can pass the click to an optional listener.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.intents.DialogNavigator
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertLimitDialogFactoryImpl : DialogNavigator {

    /**
     * A null listener means the click reaches no one; AlertDialog still closes itself on a
     * positive button click.
     */
    private fun onPositiveButtonClicked(
        onPositiveButtonClickedListener: DialogNavigator.OnPositiveButtonClickedListener?,
        dialog: DialogInterface,
        which: Int
    ) {
        onPositiveButtonClickedListener?.onClick(dialog)
    }

    /**
     * Returns a dialog that is built but not shown; the caller must call show.
     */
    override fun create(activity: Activity, onPositiveButtonClickedListener: DialogNavigator.OnPositiveButtonClickedListener?): AlertDialog {
        return AlertDialog.Builder(activity).apply {
            setTitle(StringIds.error_alert_limit_reached_title)
            setMessage(StringIds.alerts_limit_reached_message)
            // The lambda forwards the dialog to the listener, which gets the dialog but not the
            // button index.
            setPositiveButton(StringIds.generic_ok) { dialog, which -> onPositiveButtonClicked(onPositiveButtonClickedListener, dialog, which) }
        }.create()
    }
}
