package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import resources.R

/**
 * The "discard your changes?" dialog of the profile builder forms: going back runs [onDiscard],
 * cancel keeps the form open.
 */
object DiscardChangesDialogFactory {

    fun create(context: Context, onDiscard: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.profile_work_experience_alert_title)
            .setMessage(R.string.profile_work_experience_alert_text)
            .setPositiveButton(R.string.alert_button_back) { _, _ -> onDiscard() }
            .setNegativeButton(R.string.generic_cancel, null)
            .create()
}
