/*
 * Builds web view tracking events from the Application and Adobe and Firebase data maps, either
 * for a given ScreenEvent or for an event name with a prefix.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import app.listing.tracking.WebViewTrackingEvent
import app.listing.tracking.PrefixedWebViewEvent
import webview3.ScreenEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewEventFactory @Inject constructor(private val application: Application) {

    /**
     * Unlike the other factories, the maps here cannot hold null values, so they are passed on
     * with no filtering or copying here.
     */
    fun createWebViewEvent(
        event: ScreenEvent,
        adobeTrackData: Map<String, String>,
        firebaseTrackData: Map<String, String>
    ): WebViewTrackingEvent = WebViewTrackingEvent(application, event, adobeTrackData, firebaseTrackData)
    /**
     * The name and the prefix are passed separately, and PrefixedWebViewEvent receives both.
     */
    fun createPrefixedWebViewEvent(
        eventName: String,
        eventNamePrefix: String,
        adobeTrackData: Map<String, String>,
        firebaseTrackData: Map<String, String>
    ): PrefixedWebViewEvent = PrefixedWebViewEvent(application, eventName, eventNamePrefix, adobeTrackData, firebaseTrackData)
}
