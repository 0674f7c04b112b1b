package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import resources.R

/**
 * Builds the dialog that confirms the sign-in details were saved to the device's credential store.
 */
class SaveCredentialDialogBuilder(private val context: Context) {

    fun build(): AlertDialog = AlertDialog.Builder(context)
        .setMessage(R.string.login_credential_saved_message)
        .setPositiveButton(R.string.generic_ok, null)
        .create()
}
