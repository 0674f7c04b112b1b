package com.stepstone.base.ui.factory

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Builds the older result list's info dialog: the given message with a button that closes it.
 */
class InfoDialogFactory {

    fun create(activity: Activity, message: CharSequence?): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
