/*
 * Shows an external link in a Compose web view built by JobSearchRouter. The URL and page title
 * come from intent extras, and closing the view triggers a normal back press.
 */
package com.stepstone.base.common.activity.web

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import app.search.JobSearchRouter
import app.util.bundleToString

@AndroidEntryPoint
class HarmonizedExternalLinkActivity : Hilt_HarmonizedExternalLinkActivity() {

    /**
     * Lazy, so the intent is read only when the content first uses it. A missing value or a
     * non-Uri value becomes null through the safe cast.
     */
    private val url: Uri by lazy {
        val value = intent?.extras?.get("url") as? Uri
        // The message reports whether the key was present, which tells a missing key apart from a
        // value of the wrong type.
        requireNotNull(value) {
            "Value for key 'url' was null. Key present: '${intent?.extras?.containsKey("url")}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    private val pageTitle: String by lazy {
        // A non-String value, such as an Int title, counts as null here.
        val value = intent?.extras?.get("pageTitle") as? String
        requireNotNull(value) {
            "Value for key 'pageTitle' was null. Key present: '${intent?.extras?.containsKey("pageTitle")}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            with(JobSearchRouter()) {
                makeExternalLinkWebView(url, pageTitle) {
                    // Routing back through the dispatcher lets any registered back callbacks run
                    // before the default finish.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
