/*
 * Bridges JavaScript in the apply web page to native code. The WebView calls the
 * @JavascriptInterface methods with a message name plus an optional payload or URL. One-way
 * messages either end the flow through the ResultCallback or hand parsed analytics data to the
 * ApplyEventDispatcher. The fallback-URL message opens the link outside the page: it uses the
 * MessageListener if one is set, then Custom Tabs, then any app that can view the URL, and
 * otherwise shows an error and records a non-fatal event.
 */
package com.stepstone.feature.apply.presentation.webview

import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import app.data.repository.NonFatalEventTrackingRepository
import app.resources.AnimationResources
import app.resources.ThemeAttrResources
import app.util.filterNotNullValues
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.CustomTabsHolder
import com.stepstone.base.util.stripHtml
import com.stepstone.base.util.SCCustomTabsWrapper
import com.stepstone.base.util.SCIntentUtil
import javax.inject.Inject
import app.log.Logger
import web.bridge.ActivityJsBridge
import webview.analytics.MessageListener
import webview.analytics.ResultCallback
import webview.analytics.WebViewAnalyticsParser
import apply.ApplyEventDispatcher

class ApplyWebAppInterface @Inject constructor(
    activity: SCActivity,
    private val customTabsWrapper: SCCustomTabsWrapper,
    private val intentUtil: SCIntentUtil,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    private val resourcesRepository: SCResourcesRepository,
    private val applyEventTrackingRepository: ApplyEventDispatcher
) : ActivityJsBridge(activity) {

    /**
     * The single-argument form passes a null payload, and only the ApplyNowApplicationConfirmed
     * branch reads the payload.
     */
    @JavascriptInterface
    override fun handleOneWayTextMessage(message: String) =
        dispatchOneWayMessage(message, null)

    @JavascriptInterface
    override fun handleOneWayTextMessage(message: String, payload: String) =
        dispatchOneWayMessage(message, payload)

    private fun buildCustomTabsOptions(): CustomTabsHolder {
        return CustomTabsHolder(
            enterAnimResId = AnimationResources.sc_anim_fade_in_with_delay,
            exitAnimResId = AnimationResources.sc_anim_fade_out,
            toolbarColor = resourcesRepository.getColor(activity, ThemeAttrResources.toolbarBackgroundColor)
        )
    }

    /**
     * Message names other than the two handled are ignored. For example, "ApplyNowSucceeded" only
     * calls onFinished, and does nothing when no apply listener is set.
     */
    private fun dispatchOneWayMessage(message: String?, payload: String?) {
        Logger.log("handleOneWayTextMessage %s -> %s", message, payload)
        when (message) {
            "ApplyNowSucceeded" -> applyListener?.onFinished()
            "ApplyNowApplicationConfirmed" -> {
                // The parser's map allows null values, and filterNotNullValues produces the form
                // that dispatch receives.
                val map: Map<String, String?> = WebViewAnalyticsParser().parsePayload(payload)
                applyEventTrackingRepository.dispatch(map.filterNotNullValues())
            }
        }
    }

    /**
     * This is read when the page sends ApplyNowSucceeded, so it must be set through
     * setApplyListener before then to have any effect.
     */
    private var applyListener: ResultCallback? = null

    fun setApplyListener(applyListener: ResultCallback?) {
        this.applyListener = applyListener
    }

    /**
     * When non-null, this receives the fallback URL and no browser or intent is launched.
     */
    private var fallbackListener: MessageListener? = null

    fun setFallbackListener(fallbackListener: MessageListener?) {
        this.fallbackListener = fallbackListener
    }

    @JavascriptInterface
    fun handleOneWaySendTextMessageWithFallbackUrl(message: String, applyUrl: String) {
        Logger.log(
            "handleOneWaySendTextMessageWithFallbackUrl %s  URL: %s ",
            message,
            applyUrl
        )
        // Only this exact message continues, so "ApplyNowSucceeded" sent through this method does
        // nothing.
        if (message != "ApplyNowNotSucceeded") return

        // URLUtil.isNetworkUrl accepts only http and https URLs, so a file: or relative URL stops
        // here before any intent is built.
        if (!URLUtil.isNetworkUrl(applyUrl)) return

        val normalizedUrl: String = normalizeApplyUrl(applyUrl)
        // The early return means the Custom Tabs and view-intent paths below run only when no
        // fallback listener is set.
        fallbackListener?.let {
            it.onMessage(normalizedUrl)
            return
        }
        val customTabsOptions: CustomTabsHolder = buildCustomTabsOptions()
        val intent = customTabsWrapper.buildCustomTabsIntent(activity, customTabsOptions)

        when {
            // Custom Tabs are used only when some installed app resolves the underlying intent;
            // otherwise the plain view intent is tried.
            intentUtil.canResolveIntent(customTabsWrapper.getIntent(intent)) -> {
                customTabsWrapper.launchUrl(
                    activity,
                    intent,
                    normalizedUrl,
                    7
                )
            }

            // The view intent is built twice from the same normalized URL, once to test resolution
            // and once to launch.
            intentUtil.canResolveIntent(intentUtil.createViewIntentForUrl(normalizedUrl)) -> {
                @Suppress("DEPRECATION")
                activity.startActivityForResult(
                    intentUtil.createViewIntentForUrl(normalizedUrl),
                    7
                )
            }

            // Neither custom tabs nor any other app can open the URL
            else -> (activity as SCActivity).showError2()
                .also { nonFatalEventTrackingRepository.track() }
        }
    }

    /**
     * Every consumer of the URL, whether listener, Custom Tabs or view intent, receives the string
     * after stripHtml.
     */
    private fun normalizeApplyUrl(applyUrl: String): String {
        return stripHtml(applyUrl)
    }
}
