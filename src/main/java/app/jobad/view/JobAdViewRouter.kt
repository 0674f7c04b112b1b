/*
 * Renders the job ad screen by forwarding every argument of makeJobAdView to JobAdView; the class
 * holds no state of its own.
 */
package app.jobad.view

import android.net.Uri
import androidx.compose.runtime.Composable
import com.stepstone.search.jobad.jobad.presentation.JobAdView
import jobad.JobAdData

class JobAdViewRouter {

    /**
     * Every callback except onWebViewExpired defaults to a no-op, so callers need supply only that
     * one.
     */
    @Composable
    fun makeJobAdView(
        screenName: String,
        jobAdId: String,
        shouldShowRecommendedJobIndication: Boolean,
        shouldShowTopAttractiveIndication: Boolean,
        shouldShowAssuranceIndication: Boolean,
        onJobAdClick: (jobAd: JobAdData) -> Unit = {},
        onDismiss: () -> Unit = {},
        onApply: (jobAd: JobAdData) -> Unit = {},
        onShare: (jobAd: JobAdData) -> Unit = {},
        onSave: (jobAd: JobAdData) -> Unit = {},
        onReport: (jobAd: JobAdData) -> Unit = {},
        onUriNavigate: (uri: Uri) -> Unit = {},
        onWebViewExpired: () -> Unit,
    ) {
        // Arguments land on differently named JobAdView parameters, such as
        // shouldShowAssuranceIndication becoming shouldRefresh and onShare becoming onExternalUrl,
        // so follow this call, not the names, to see which behaviour each argument drives.
        JobAdView(
            jobAdId = jobAdId,
            screenName = screenName,
            trackLoadingTime = shouldShowRecommendedJobIndication,
            isLoggedIn = shouldShowTopAttractiveIndication,
            shouldRefresh = shouldShowAssuranceIndication,
            onWebPageLoaded = onJobAdClick,
            onWebViewExpired = onWebViewExpired,
            onOpenJobAd = onApply,
            onBackClicked = onDismiss,
            onExternalUrl = onShare,
            onLink = onSave,
            onOpenApply = onReport,
            onOpenUri = onUriNavigate,
        )
    }
}
