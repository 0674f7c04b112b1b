/*
 * Builds a confirmation dialog that names the item being removed. The positive button runs the
 * given callback, and the negative button only closes the dialog.
 */
package com.stepstone.base.presentation.profile

import android.content.Context
import androidx.appcompat.app.AlertDialog
import javax.inject.Singleton
import res.R

@Singleton
class RemoveProfileItemDialogFactory {

    fun createRemoveDialog(context: Context, toRemove: String, onPositiveAction: (() -> Unit)): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.profile_work_experience_remove_alert_title))
            .setMessage(String.format(context.getString(R.string.profile_work_experience_remove_alert_message), toRemove))
            .setPositiveButton(R.string.profile_work_experience_general_remove) { _, _ -> onPositiveAction() }
            .setNegativeButton(R.string.generic_cancel) { _, _ -> }
            .create()
    }
}
