/*
 * Sends web view analytics to a Tealium tracker: ready-made events are dispatched unchanged, while
 * screen views and load timings are built from a screen's metadata into two parameter sets and
 * reported under the screen's event name prefix.
 */
package com.stepstone.basewebview.usecase

import javax.inject.Inject
import app.tracking.tealium.TealiumEvent
import tracking.tealium.TealiumTracker
import ui.webview.WebViewScreenMetaData
import webview3.WebViewAnalytics

class WebViewTrackingUseCase @Inject constructor(
    private val trackingRepository: TealiumTracker,
) {

    suspend fun trackEvent(tealiumEvent: TealiumEvent) {
        trackingRepository.dispatch(tealiumEvent)
    }

    /**
     * Reported as a page, with the event name prefix as the page name; the event params carry
     * screen name and performance, and the page params carry only the screen name.
     */
    fun trackScreenView(screenConfig: WebViewScreenMetaData) {
        val tealiumEventParams = WebViewAnalytics.buildScreenEventParams(
            screenName = screenConfig.screenName,
            performance = screenConfig.performance
        )
        val tealiumPageParams = WebViewAnalytics.buildScreenNameParams(screenConfig.screenName)
        trackingRepository
            .trackPage(
                pageName = screenConfig.eventNamePrefix,
                data = tealiumEventParams,
                extra = tealiumPageParams
            )
    }

    /**
     * Mirrors trackScreenView but is reported as an action, and timeMillis is added to both
     * parameter sets as the time since start.
     */
    fun trackScreenTiming(screenConfig: WebViewScreenMetaData, timeMillis: Long) {
        val tealiumEventParams = WebViewAnalytics.buildScreenEventParams(
            screenName = screenConfig.screenName,
            milliSecondsFromStart = timeMillis,
            performance = screenConfig.performance
        )
        val tealiumPageParams = WebViewAnalytics.buildContentLoadedParams(
            screenName = screenConfig.screenName,
            milliSecondsFromStart = timeMillis
        )
        trackingRepository
            .trackAction(
                screenConfig.eventNamePrefix,
                data = tealiumEventParams,
                extra = tealiumPageParams
            )
    }
}
