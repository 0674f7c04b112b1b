/*
 * Hosts the Google Tags consent screen in Compose through TalentRouter and wires up two exit
 * actions. Closing the current screen finishes only this activity, with no transition. Finishing
 * the whole flow does the same when the isClosable extra is true; otherwise it finishes every
 * activity of the task's affinity. The isClosable flag is read once and lazily, and the same value
 * is also passed to the view.
 */
package com.stepstone.base.common.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import talent.ui.TalentRouter
import app.util.bundleToString

@AndroidEntryPoint
class HarmonizedGoogleTagsConsentActivity : Hilt_HarmonizedGoogleTagsConsentActivity() {

    // Falls back to false when the extra is missing or not a Boolean
    private val isClosableLazy = lazy {
        val extra = intent?.extras?.get("isClosable")
        val value: Any? = if (extra is Boolean) extra else false
        requireNotNull(value) {
            "Value for key 'isClosable' was null. Key present: '${intent?.extras?.containsKey("isClosable")}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        } as Boolean
    }

    private fun finishWholeTask() {
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so the user leaves the whole flow.
        finishAffinity()
    }

    private fun readClosable(): Boolean {
        // The first read evaluates the lazy block against the current intent, and later calls
        // reuse that result.
        return isClosableLazy.value
    }

    private fun close() {
        finish()
        // Zero for both the enter and exit animation resources suppresses the closing transition.
        overridePendingTransition(
            0,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)

        setContent {
            with(TalentRouter()) {
                makeGoogleTagsConsentView(
                    finCurrentScreen = this@HarmonizedGoogleTagsConsentActivity::close,
                    finWholeFlow = { if (readClosable()) close() else finishWholeTask() },
                    isClosable = readClosable()
                )
            }
        }
    }
}
