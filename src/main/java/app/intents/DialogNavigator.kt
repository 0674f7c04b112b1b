/*
 * Builds an AlertDialog for an Activity with an optional positive-button listener, which defaults
 * to null.
 */
package app.intents

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

interface DialogNavigator {

    fun create(
        activity: Activity,
        onPositiveButtonClickedListener: OnPositiveButtonClickedListener? = null
    ): AlertDialog

    interface OnPositiveButtonClickedListener {
        fun onClick(dialog: DialogInterface)
    }
}
