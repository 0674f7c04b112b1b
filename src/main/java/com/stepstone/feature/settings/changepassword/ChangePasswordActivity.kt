/*
 * Shows the change-password Compose view built by TalentRouter and finishes the activity, with no
 * transition animation, when the view calls back. applyScreenshotPrevention runs after
 * super.onCreate and before any content is set.
 */
package com.stepstone.feature.settings.changepassword

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import talent.ui.TalentRouter

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    private fun close() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)
        applyScreenshotPrevention()
        setContent {
            // Keyed on the activity instance, so recompositions pass the same lambda to the view
            // instead of a new one.
            val closeCallback = remember(this@ChangePasswordActivity) {
                { close() }
            }
            TalentRouter()
                .makeChangePasswordView(closeCallback)
        }
    }
}
