/*
 * Builds an alert dialog saying a file extension is unsupported and offering to search for an app
 * that can open it. The positive button runs onSearchClicked, which asks SCIntentUtil for a help
 * intent for the extension and starts it when something can resolve it. Otherwise it starts a link
 * intent instead. The negative button does nothing beyond the dialog's own dismissal.
 */
package com.stepstone.base.presentation.common.view.factory

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.strings.StringIds
import com.stepstone.base.util.SCIntentUtil
import toothpick.InjectConstructor

/**
 * This class is responsible for creating alert dialog to search for application which can open unsupported file type
 */
@InjectConstructor
class SCGooglePlayStoreDialogFactory(private val intentUtil: SCIntentUtil) {

    /**
     * Returns the created dialog without showing it, so the caller must show it; the extension
     * fills the message's format argument.
     */
    fun createUnsupportedFileDialog(activity: Activity, fileExtension: String): Dialog {
        return AlertDialog.Builder(activity)
            .setMessage(
                activity.getString(
                    StringIds.dialog_unsupported_file_type,
                    fileExtension
                )
            )
            .setPositiveButton(activity.getString(StringIds.generic_search)) { _, _ ->
                this.onSearchClicked(
                    fileExtension,
                    activity
                )
            }
            .setNegativeButton(StringIds.generic_cancel) { _, _ -> this.onCancelClicked() }
            .create()
    }


    private fun onSearchClicked(fileExtension: String, activity: Activity) {
        val fileTypesHelpIntent = intentUtil.createFileTypeHelpIntent(fileExtension)
        if (intentUtil.canResolveIntent(fileTypesHelpIntent))
            activity.startActivity(fileTypesHelpIntent)
        else {
            val webIntent = intentUtil.createFileTypeLinkIntent(fileExtension)
            activity.startActivity(webIntent)
        }
    }

    private fun onCancelClicked() {
        //No op
    }

}
