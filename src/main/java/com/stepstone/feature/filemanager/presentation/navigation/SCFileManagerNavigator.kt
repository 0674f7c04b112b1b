/*
 * Drives the host activity for file-manager screens: finishing it with or without an OK result,
 * launching a document picker for a result, and opening a stored attachment in an external viewer.
 * Every method acts on the single injected activity, so the picker's result comes back to that
 * activity under the request code defined below.
 */
package com.stepstone.feature.filemanager.presentation.navigation

import android.app.Activity
import app.di3.FragmentScope
import app.listing2.AttachmentModel
import app.data.repository.AttachmentFileManager
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.presentation.common.view.factory.SCGooglePlayStoreDialogFactory
import com.stepstone.base.util.SCFileIntentFactory
import com.stepstone.base.util.SCIntentUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCFileManagerNavigator(
    private val activity: Activity,
    private val intentUtil: SCIntentUtil,
    private val googlePlayStoreDialogFactory: SCGooglePlayStoreDialogFactory,
    private val fileIntentFactory: SCFileIntentFactory,
    private val fileRepository: SCFileRepository,
    private val attachmentRepository: AttachmentFileManager
) {

    fun close() {
        activity.finish()
    }

    fun closeWithResult() {
        // The result is set before finishing so the caller receives RESULT_OK instead of the
        // default canceled result.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun openFilePicker() {
        activity.startActivityForResult(intentUtil.createOpenDocumentIntent(), FILE_REQUEST_CODE)
    }

    fun openAttachment(userAttachmentModel: AttachmentModel) {
        // When no local file can be obtained, the method returns silently and shows neither a
        // viewer nor a dialog.
        val file = attachmentRepository.getFileSync(userAttachmentModel) ?: return
        val fileIntent = fileIntentFactory.createViewIntentForFile(file)
        // Starting an implicit intent that no app handles would throw, so the dialog replaces the
        // launch in that case.
        if (intentUtil.canResolveIntent(fileIntent)) {
            activity.startActivity(fileIntent)
        } else {
            // The extension shown in the dialog comes from the attachment's label, not from the
            // resolved file.
            val fileExtension = fileRepository.getDottedExtension(userAttachmentModel.label)
            googlePlayStoreDialogFactory.createUnsupportedFileDialog(activity, fileExtension).show()
        }
    }

    companion object {

        /**
         * Lets the activity tell the picker's result apart from other results it receives.
         */
        private const val FILE_REQUEST_CODE = 23
    }
}
