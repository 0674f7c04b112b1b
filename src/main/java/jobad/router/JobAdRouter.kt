/*
 * Composable entry point for job ad screens and external link web views. Each method passes its
 * arguments unchanged to one of two routers that the class creates for itself, so it adds no logic
 * of its own. Both methods are composable, so they can only be called from inside a composition.
 */
package jobad.router

import android.net.Uri

import androidx.compose.runtime.Composable

import jobad.JobAdData

import app.jobad.view.JobAdViewRouter

import app.webview.WebViewRouter

class JobAdRouter {
    private val webViewRouter = WebViewRouter()
    private val linkRouter = JobAdViewRouter()

    /**
     * Every callback defaults to a no-op, so callers supply only the events they handle.
     */
    @Composable
    fun makeJobAdView(
        screenName: String,
        jobAdId: String,
        useNativeNavigation: Boolean,
        showShareButton: Boolean,
        showSimilarJobsButton: Boolean,
        onApplyClicked: (JobAdData) -> Unit = {},
        onBackClicked: () -> Unit = {},
        onShareClicked: (JobAdData) -> Unit = {},
        onSaveClicked: (JobAdData) -> Unit = {},
        onUnsaveClicked: (JobAdData) -> Unit = {},
        onSimilarClicked: (JobAdData) -> Unit = {},
        onLinkClicked: (Uri) -> Unit = {},
        onDismissed: () -> Unit = {},
    ) {
        // Arguments are passed by position in their declared order, so a parameter reordered on
        // either side must stay aligned here.
        linkRouter.makeJobAdView(
            screenName,
            jobAdId,
            useNativeNavigation,
            showShareButton,
            showSimilarJobsButton,
            onApplyClicked,
            onBackClicked,
            onShareClicked,
            onSaveClicked,
            onUnsaveClicked,
            onSimilarClicked,
            onLinkClicked,
            onDismissed,
        )
    }
    @Composable
    fun makeExternalLinkWebView(url: Uri, title: String, onBackClicked: () -> Unit) {
        webViewRouter.makeWebView(
            url,
            title,
            onBackClicked,
        )
    }
}
