/*
 * Builds archive confirmation AlertDialogs whose title, message and positive label come from a
 * DialogType. The positive button runs the primary action, and the negative button runs the
 * secondary action and then dismisses. The dialog is returned unshown, so the caller must show it.
 */
package com.stepstone.feature.appstepper.presentation.view

import androidx.appcompat.app.AlertDialog
import com.stepstone.base.StringResources
import com.stepstone.base.common.activity.SCActivity
import toothpick.InjectConstructor

@InjectConstructor
class SCArchiveDialogProvider(private val activity: SCActivity) {

	fun createDialog(
			dialogType: DialogType,
			primaryDialogAction: () -> Unit,
			secondaryDialogAction: () -> Unit
	): AlertDialog =
			AlertDialog.Builder(activity).apply {
				setTitle(activity.getString(dialogType.titleText))
				setMessage(activity.getString(dialogType.messageText))
				setPositiveButton(dialogType.positiveButtonText) { _, _ ->
					primaryDialogAction()
				}

				// The cancel label is shared by every DialogType, unlike the positive label.
				setNegativeButton(StringResources.sc_appstepper_alert_dialog_secondary_button_cancel_text) { dialog, _ ->
					secondaryDialogAction()
					dialog.dismiss()
				}
			}.create()

	/**
	 * Each constant holds three string resource ids; both constants share the button and title and
	 * differ only in message.
	 */
	enum class DialogType(
			val positiveButtonText: Int,
			val titleText: Int,
			val messageText: Int) {
		ARCHIVE_RECRUITER_CONTACT_VARIANT(
				StringResources.sc_appstepper_alert_dialog_primary_button_archive_text,
				StringResources.sc_appstepper_alert_dialog_archive_application_title,
				StringResources.sc_appstepper_alert_dialog_archive_application_three_days_message
		),
		ARCHIVE(
				StringResources.sc_appstepper_alert_dialog_primary_button_archive_text,
				StringResources.sc_appstepper_alert_dialog_archive_application_title,
				StringResources.sc_appstepper_alert_dialog_archive_application_message
		)
	}
}
