/*
 * Hosts the Compose forgotten-password screen, whose back button closes the activity without an
 * exit animation.
 */
package com.stepstone.feature.settings.forgottenpassword

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import talent.ui.TalentRouter

class ForgottenPasswordActivity : Hilt_ForgottenPasswordActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes the status bar transparent before the base onCreate runs.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)
        setContent {
            val router = TalentRouter()
            // remember keyed on the activity keeps the same lambda across recompositions, so the
            // view receives a stable callback.
            val onClose: () -> Unit = remember(this) { { close() } }
            router.makeForgottenPasswordView(showBackButton = true, onBackClicked = onClose)
        }
    }

    private fun close() {
        finish()
        // Zero for both animations suppresses the transition as the activity finishes.
        overridePendingTransition(0, 0)
    }
}
