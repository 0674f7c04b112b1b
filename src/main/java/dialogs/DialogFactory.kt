package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.strings.StringIds

object DialogFactory {

    /**
     * Both the OK button and dismissal call onDismiss, so pressing OK can invoke it twice, once
     * per path.
     */
    private fun onPositiveClick(onDismiss: () -> Unit, dialog: DialogInterface, click: Int): Unit = onDismiss()

    private fun onDismissClick(onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = onDismiss()

    /**
     * Returns the builder rather than a shown dialog, leaving the caller to call show().
     */
    fun createInvalidDataDialog(context: Context, onDismiss: () -> Unit ): AlertDialog.Builder {

        return AlertDialog.Builder(context)
            .setTitle(StringIds.alerts_invalid_data_dialog_title)
            .setMessage(StringIds.alert_invalid_data_dialog_desc)
            .setPositiveButton(StringIds.generic_ok) { dialog, click -> onPositiveClick(onDismiss, dialog, click) }
            .setOnDismissListener { dialog -> onDismissClick(onDismiss, dialog) }
    }

}
