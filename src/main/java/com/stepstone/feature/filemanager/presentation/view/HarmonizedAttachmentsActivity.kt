/*
 * Shows the attachments screen built by TalentRouter inside a full-size, vertically scrollable
 * Compose surface that uses the theme's primary background. The "attachmentType" extra is passed
 * straight to the screen. The callbacks map its outcomes onto the activity: finishing it, logging
 * an error and showing a long toast, or, for an unknown file type, showing a dialog whose search
 * button opens help for that extension.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.design.tokens.toColor
import app.res.ThemeManager
import app.strings.StringIds
import com.stepstone.base.util.SCIntentUtil
import dagger.hilt.android.AndroidEntryPoint
import talent.ui.TalentRouter
import app.di3.ScopeManager
import timber.log.Timber
@AndroidEntryPoint
class HarmonizedAttachmentsActivity : Hilt_HarmonizedAttachmentsActivity() {

    /**
     * Resolved from the base scope only on first access, which happens only when the user presses
     * the dialog's search button.
     */
    private val intentUtil: SCIntentUtil by lazy { ScopeManager.getFromBaseScope(SCIntentUtil::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is absent, and it is passed on unchanged.
        val attachmentType = intent.getStringExtra("attachmentType")
        setContent {
            Surface(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                color = ThemeManager.colors.color.backgroundPrimary.toColor()
            ) {
                // The error callback logs its argument as a warning before showing a generic retry
                // message. The unknown-type callback formats the given extension into the dialog
                // text.
                TalentRouter().makeAttachmentsView(
                    attachmentType = attachmentType,
                    onFinished = {
                        finish()
                    },
                    onError = {
                        Timber.w(it)
                        Toast.makeText(
                            this,
                            StringIds.generic_alert_something_wrong_try_again,
                            Toast.LENGTH_LONG
                        ).show()
                    },
                    onUnknownFileType = { fileExtension ->
                        AlertDialog.Builder(this)
                            .setMessage(getString(StringIds.dialog_unsupported_file_type, fileExtension))
                            .setPositiveButton(getString(StringIds.generic_search)) { _, _ ->
                                val fileTypeSearchIntent =
                                    intentUtil.createFileTypeHelpIntent(fileExtension)
                                // The help intent is preferred when some app can resolve it. For
                                // example, a search for "xyz" opens there if any app handles it,
                                // and otherwise the link intent is used.
                                if (intentUtil.canResolveIntent(fileTypeSearchIntent)) {
                                    startActivity(fileTypeSearchIntent)
                                } else {
                                    // The fallback intent is started without a resolution check.
                                    startActivity(intentUtil.createFileTypeLinkIntent(fileExtension))
                                }
                            }
                            .setNegativeButton(StringIds.generic_cancel) { _, _ -> }
                            .create()
                            .show()
                    }
                )
            }
        }
    }
}
