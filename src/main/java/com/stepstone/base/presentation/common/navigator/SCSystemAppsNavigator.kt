/*
 * Opens a URL in an installed browser and reports a non-fatal event when none can be used.
 * openInBrowser first lists every activity able to view a generic http address.
 * resolveBrowserIntent then tries the referrer's package if it is among those candidates, and
 * otherwise tries each candidate in list order. It returns the first package-targeted view intent
 * that resolves.
 */
package com.stepstone.base.presentation.common.navigator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.app.ActivityCompat
import app.di3.FragmentScope
import app.util.dumpIntent
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import javax.inject.Singleton
import timber.log.Timber
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCSystemAppsNavigator constructor(
    private val activity: Activity,
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCNonFatalExceptionEventFactory,
    private val intentUtil: SCIntentUtil
) {

    companion object {
        /**
         * Used only to build the probe intent that lists browsers; the URL actually opened is the
         * caller's.
         */
        private const val VIEW_WEB_URL_SCHEME = "http://"
    }

    private fun resolveBrowserIntent(
        uri: Uri,
        referrer: Uri?,
        browserCandidates: List<ResolveInfo>
    ): Intent? {
        // 1. try the referrer app if it is one of the browsers
        val referrerPackageName =
            findReferrerPackage(referrer, browserCandidates)
        if (referrerPackageName != null) {
            val referrerPackageIntent =
                intentUtil.createViewIntentForPackage(uri, referrerPackageName)
            if (intentUtil.canResolveIntent(referrerPackageIntent)) {
                return referrerPackageIntent
            }
        }
        // 2. try other browser
        for (candidate in browserCandidates) {
            // Candidates with no activityInfo are skipped. The value taken is the candidate's
            // package name.
            val candidateActivityName = candidate.activityInfo?.packageName ?: continue
            val browserIntent = intentUtil.createViewIntentForPackage(uri, candidateActivityName)
            if (intentUtil.canResolveIntent(browserIntent)) {
                return browserIntent
            }
        }
        return null
    }

    /**
     * Returns a candidate's package name only when it equals the referrer's authority exactly. A
     * null referrer, or one with no authority, gives null.
     */
    private fun findReferrerPackage(referrer: Uri?, browserCandidates: List<ResolveInfo>): String? {
        if (referrer == null) {
            return null
        }
        val referrerAuthority = referrer.authority ?: return null

        val referrerResolveInfo = browserCandidates.firstOrNull { candidate ->
            referrerAuthority == candidate.activityInfo?.packageName
        }

        return referrerResolveInfo?.activityInfo?.packageName
    }

    /**
     * Opens the url in a web browser, preferring the referrer app if it is a browser.
     */
    fun openInBrowser(networkUrl: Uri) {
        // The referrer may be null, in which case findReferrerPackage returns null and only the
        // candidate loop is tried.
        val referrer = ActivityCompat.getReferrer(activity)
        Timber.d("Opening URL: $networkUrl from $referrer")

        // generic web intent used to look up the installed browsers
        val intent = intentUtil.createViewIntentForUrl(VIEW_WEB_URL_SCHEME)

        // MATCH_ALL also finds browser activities that are not marked as default
        val browserCandidates =
            activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        // An empty list skips resolution and goes straight to logging and tracking.
        if (browserCandidates.isNotEmpty()) {
            val browserIntent = resolveBrowserIntent(networkUrl, referrer, browserCandidates)
            if (browserIntent != null) {
                Timber.d("Starting browser Activity with intent:")
                dumpIntent(browserIntent)
                activity.startActivity(browserIntent)
                return
            }
        }
        // Adds the last candidate's ResolveInfo to the log message, or nothing when the list is
        // empty.
        val ssl = if (browserCandidates.isNotEmpty()) browserCandidates.last() else ""
        val message = "Could not find a web browser when opening Uri " +
                "$networkUrl from $referrer activity count: ${browserCandidates.size} $ssl"
        Timber.d(message)

        // Reached whenever no intent was started, whether there were no candidates or none of them
        // resolved.
        trackerManager.trackEvent(eventFactory.createWebBrowserNotFoundEvent())
    }

}
