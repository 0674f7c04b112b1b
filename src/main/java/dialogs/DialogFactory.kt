/*
 * Builds the invalid-data alert. Both the OK button and any other dismissal end in the caller's
 * onDismiss callback, which runs from the dismiss listener.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.strings.StringIds

object DialogFactory {

    /**
     * The OK button only dismisses the dialog, so onDismiss runs once, from the dismiss
     * listener.
     */
    private fun onPositiveClick(onDismiss: () -> Unit, dialog: DialogInterface, click: Int): Unit = dialog.dismiss()

    private fun onDismissClick(onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = onDismiss()

    /**
     * Returns the configured builder rather than a dialog, so the caller must create or show it.
     * The title, message and button text come from StringIds resources.
     */
    fun createInvalidDataDialog(context: Context, onDismiss: () -> Unit ): AlertDialog.Builder {

        return AlertDialog.Builder(context)
            .setTitle(StringIds.alerts_invalid_data_dialog_title)
            .setMessage(StringIds.alert_invalid_data_dialog_desc)
            .setPositiveButton(StringIds.generic_ok) { dialog, click -> onPositiveClick(onDismiss, dialog, click) }
            .setOnDismissListener { dialog -> onDismissClick(onDismiss, dialog) }
    }

}
