package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import resources.R

/**
 * Builds the dialog shown once the sign-in details were removed from the device's credential
 * store; no file gives its message, so it has only its OK button.
 */
class DeleteCredentialDialogBuilder(private val context: Context) {

    fun build(): AlertDialog = AlertDialog.Builder(context)
        .setPositiveButton(R.string.generic_ok, null)
        .create()
}
