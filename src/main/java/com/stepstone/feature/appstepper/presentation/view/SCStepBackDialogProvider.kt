/*
 * Builds step-back confirmation dialogs for the application stepper, taking their texts from
 * DialogType and a positive-button action from the caller; the negative button only dismisses.
 * Toothpick creates the provider with the hosting SCActivity, which serves as the dialog's context
 * and resolves its strings.
 */
package com.stepstone.feature.appstepper.presentation.view

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.R
import com.stepstone.base.common.activity.SCActivity
import toothpick.InjectConstructor

@InjectConstructor
class SCStepBackDialogProvider(
    private val activity: SCActivity
) {

    fun createDialog(dialogType: DialogType, primaryDialogAction: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .apply {
                // The title is optional, and none of the three constants sets titleText, so these
                // dialogs show only a message.
                dialogType.titleText?.let { setTitle(activity.getString(it)) }
                setMessage(activity.getString(dialogType.messageText))
                // The caller's action runs on click, and AlertDialog then closes itself without
                // further code.
                setPositiveButton(dialogType.positiveButtonText, { _: DialogInterface, _: Int ->
                    primaryDialogAction()
                })
                setNegativeButton(R.string.sc_appstepper_alert_dialog_secondary_button_cancel_text,
                    { dialog, _ -> dialog.dismiss() })
            }.create()

    /**
     * Each value is a string resource id. Only messageText has no default, so every constant must
     * pass it.
     */
    enum class DialogType(
        val positiveButtonText: Int = R.string.sc_appstepper_alert_dialog_primary_button_go_back_text,
        val titleText: Int? = null,
        val messageText: Int
    ) {
        FIRST_INTERVIEW(messageText = R.string.sc_appstepper_alert_dialog_undo_applied_step_title),

        INTERVIEW_SUBSEQUENT(messageText = R.string.sc_appstepper_alert_dialog_undo_applied_data_step_title),

        OFFER_QUESTION(messageText = R.string.sc_appstepper_alert_dialog_undo_interview_step_title)
    }
}
