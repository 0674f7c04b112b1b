/*
 * Bridges Tealium web view tracking onto the legacy tracker and event processor. trackPage and
 * trackAction first drop null-valued entries from both maps. They then build a web view event with
 * WebViewEventFactory and pass it to SCTrackerManager. dispatch forwards Tealium events to
 * EventProcessor.
 */
package com.stepstone.installed.harmonizedappadapters

import app.tracking.tealium.TealiumEvent
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.WebViewEventFactory
import tracking.tealium.TealiumTracker
import tracking3.EventProcessor
import webview3.ScreenEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyWebViewTrackingRepository @Inject internal constructor(
    private val trackerManager: SCTrackerManager,
    private val webViewEventFactory: WebViewEventFactory,
    private val trackingEnvironment: EventProcessor
) : TealiumTracker {

    /**
     * Used by trackAction. It sends the screen event's name together with the caller's prefix to
     * the prefixed factory method, and both maps must already be free of nulls.
     */
    private fun trackScreenEvent(eventNamePrefix: String, adobeTrackData: Map<String, String>,
                                 firebaseTrackData: Map<String, String>, screenEvent: ScreenEvent) {
        trackerManager.track(
            webViewEventFactory.createPrefixedWebViewEvent(
                screenEvent.eventName,
                eventNamePrefix,
                adobeTrackData,
                firebaseTrackData
            )
        )
    }

    /**
     * eventNamePrefix plays no part here, because the event is always
     * SCREEN_CONTENT_DISPLAY_TIMEOUT built without a prefix.
     */
    override fun trackPage(
        eventNamePrefix: String,
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String?>
    ) {
        // withValues drops null entries before the factory sees them, so a map holding page to "x"
        // and id to null reaches it as just page to "x".
        trackerManager.track(
            webViewEventFactory.createWebViewEvent(
                ScreenEvent.SCREEN_CONTENT_DISPLAY_TIMEOUT,
                adobeTrackData.withValues(),
                firebaseTrackData.withValues()
            )
        )
    }

    override fun trackAction(
        eventNamePrefix: String,
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String?>
    ) {
        // Unlike trackPage, this path keeps the prefix and reports SCREEN_CONTENT_DISPLAYED.
        trackScreenEvent(
            eventNamePrefix, adobeTrackData.withValues(),
            firebaseTrackData.withValues(), ScreenEvent.SCREEN_CONTENT_DISPLAYED
        )
    }

    /**
     * Hands the event to the event processor and suspends until processing returns.
     */
    // The events take only the entries that have a value.
    private fun Map<String, String?>.withValues(): Map<String, String> =
        filterValues { it != null }.mapValues { it.value!! }

    /**
     * Suspends as long as process does, and any exception from it reaches the caller unchanged.
     */
    override suspend fun dispatch(tealiumEvent: TealiumEvent) {
        trackingEnvironment.process(tealiumEvent)
    }
}
