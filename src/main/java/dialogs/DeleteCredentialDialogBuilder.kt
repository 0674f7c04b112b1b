package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import resources.R

/**
 * Builds the dialog that confirms the sign-in details were removed from the device's credential
 * store.
 */
class DeleteCredentialDialogBuilder(private val context: Context) {

    fun build(): AlertDialog = AlertDialog.Builder(context)
        .setMessage(R.string.login_credential_deleted_message)
        .setPositiveButton(R.string.generic_ok, null)
        .create()
}
