/*
 * A JavaScript bridge that lets the apply web page report its outcome back to the activity through
 * two fixed message strings. A success message calls the succeeded listener, if one is set. A
 * failure message that carries a network URL goes to the fallback listener when one is set.
 * Otherwise the bridge opens the URL itself: first as a custom tab, then through any app that can
 * handle it. If neither works, the activity finishes with an error and a non-fatal event is
 * logged. Listeners are plain nullable fields, so each setter replaces the previous listener, and
 * passing null switches its behaviour off.
 */
package com.stepstone.feature.apply.presentation.webview

import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.stepstone.base.AnimRes
import com.stepstone.base.AttrRes
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.data.SCResourcesRepository
import web.bridge.ActivityJsBridge
import app.data.repository.NonFatalEventTrackingRepository
import com.stepstone.base.util.CustomTabsHolder
import com.stepstone.base.util.SCCustomTabsWrapper
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.parseHtml
import webview.analytics.MessageListener
import javax.inject.Inject

class SCApplyNowWebAppInterface @Inject constructor(
        activity: SCActivity,
        private val customTabsWrapper: SCCustomTabsWrapper,
        private val intentUtil: SCIntentUtil,
        private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
        private val resourcesRepository: SCResourcesRepository
) : ActivityJsBridge(activity) {

    /**
     * When null, a success message from the page is dropped without any effect.
     */
    private var succeededListener: SucceededListener? = null
    /**
     * When null, the bridge launches the fallback URL itself instead of handing it off.
     */
    private var fallbackListener: MessageListener? = null

    fun setSucceededListener(listener: SucceededListener?) {
        succeededListener = listener
    }

    fun setFallbackListener(listener: MessageListener?) {
        fallbackListener = listener
    }

    @JavascriptInterface
    fun handleOneWaySendTextMessageWithFallbackUrl(message: String, applyUrl: String) {
        timber.log.Timber.d("handleOneWaySendTextMessageWithFallbackUrl %s  URL: %s ", message, applyUrl)

        // Any message other than the exact failure string is ignored, including the success
        // string, which is handled by handleOneWayTextMessage.
        if (message != APPLICATION_NOT_SUCCEEDED) {
            return
        }


        // isNetworkUrl accepts only http and https URLs, so a "file:" or "javascript:" value
        // returns here and nothing is opened.
        if (!URLUtil.isNetworkUrl(applyUrl)) {
            return
        }

        // The URL may arrive HTML-escaped, for example with &amp; in the query string; parsing
        // turns it back into plain text before use.
        val url = normalizeUrl(applyUrl)

        // A registered fallback listener takes full precedence and suppresses every built-in
        // launch path below.
        fallbackListener?.let {
            it.onFallbackUrl(url)
        } ?: run {
            // Prefers a custom tab, then any app that can open the URL
            val customTabsConfig = createCustomTabsConfig()
            val customTabsIntent = customTabsWrapper.createIntent(activity, customTabsConfig)

            // Checks that the intent behind the custom tab can be resolved before launching, so a
            // device without a suitable browser falls through to the plain URL intent.
            if (intentUtil.isResolvable(customTabsWrapper.getIntent(customTabsIntent))) {
                customTabsWrapper.launchUrl(activity, customTabsIntent, url, CUSTOM_TABS_REQUEST_CODE)
            } else {
                if (intentUtil.isResolvable(intentUtil.createUrlIntent(url))) {
                    // Both launch paths use request code 7, so the activity's result handling
                    // cannot tell whether a custom tab or another app was opened.
                    activity.startActivityForResult(intentUtil.createUrlIntent(url), CUSTOM_TABS_REQUEST_CODE)
                } else {
                    (activity as SCActivity).finishWithError()
                    nonFatalEventTrackingRepository.logNonFatal()
                }

            }
        }
    }

    @JavascriptInterface
    override fun handleOneWayTextMessage(message: String?) {
        timber.log.Timber.d("handleOneWayTextMessage %s", message)

        // An exact string match is required; null or any other text, such as the failure message,
        // does nothing here.
        if (message == APPLICATION_SUCCEEDED) {
            succeededListener?.onApplySucceeded()
        }
    }

    private fun normalizeUrl(url: String): String {
        return url.parseHtml().toString()
    }

    /**
     * Uses fade animations for the custom tab and takes the toolbar colour from the activity's
     * theme attribute, so the tab matches the app's toolbar.
     */
    private fun createCustomTabsConfig(): CustomTabsHolder {
        return CustomTabsHolder(
                enterAnimRes = AnimRes.sc_anim_fade_in_with_delay,
                exitAnimRes = AnimRes.sc_anim_fade_out,
                toolbarBackgroundColor = resourcesRepository.getColor(
                        context = activity,
                        colorAttrResId = AttrRes.toolbarBackgroundColor
                )
        )
    }

    companion object {
        private const val APPLICATION_SUCCEEDED = "ApplyNowSucceeded"
        private const val APPLICATION_NOT_SUCCEEDED = "ApplyNowNotSucceeded"
        private const val CUSTOM_TABS_REQUEST_CODE = 7
    }
}
