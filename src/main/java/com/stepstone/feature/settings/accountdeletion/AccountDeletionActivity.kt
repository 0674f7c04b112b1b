/*
 * Shows the account-deletion Compose view built by TalentRouter, handing it an optional about-us
 * URL from the launch intent and a callback that finishes the activity with no transition
 * animation.
 */
package com.stepstone.feature.settings.accountdeletion

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import talent.ui.TalentRouter

@AndroidEntryPoint
class AccountDeletionActivity : Hilt_AccountDeletionActivity() {
    /**
     * Null when the intent, its extras or the key is missing, or when the value is not a String.
     */
    private val aboutUsUrl: String? by lazy { intent?.extras?.get("aboutUsUrl") as? String }

    private fun close() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)
        setContent {
            TalentRouter().makeAccountDeletionView(aboutUsUrl) {
                close()
            }
        }
    }
}
