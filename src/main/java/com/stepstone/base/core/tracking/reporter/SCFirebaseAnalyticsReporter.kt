/*
 * Logs Firebase Analytics events through the wrapper and refreshes the login state user property
 * from UrlConfig before every logged event. Parameter maps are copied into a Bundle as
 * serializable values. Listing events are first checked against EventsDeduplicationMechanism and
 * dropped when the pair of event name and listing id was recorded before. Collection and ad
 * storage consent switches go straight to the wrapper.
 */
package com.stepstone.base.core.tracking.reporter

import android.os.Bundle
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper
import java.io.Serializable
import javax.inject.Singleton
import config.UrlConfig
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFirebaseAnalyticsReporter(
    private val firebaseAnalyticsApiWrapper: SCFirebaseAnalyticsApiWrapper,
    private val trackingParamsProvider: UrlConfig,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {

    private fun setLoginState() {
        // The value is read from UrlConfig on each call, so a change in login state appears on the
        // next event.
        firebaseAnalyticsApiWrapper.setUserProperty(LOGIN_STATE_USER_PROPERTY_KEY, trackingParamsProvider.linkHandler.adobeAnalyticsParameterValue)
    }

    fun disableAnalyticsCollection() {
        firebaseAnalyticsApiWrapper.setAnalyticsCollectionEnabled(false)
    }

    fun enableAnalyticsCollection() {
        firebaseAnalyticsApiWrapper.setAnalyticsCollectionEnabled(true)
    }

    fun setConsent(adStorageConsent: Boolean) {
        firebaseAnalyticsApiWrapper.setConsent(adStorageConsent)
    }

    fun logSimpleEvent(eventName: String) {
        setLoginState()
        firebaseAnalyticsApiWrapper.logEvent(eventName)
    }

    fun logEventWithParams(eventName: String, parameters: Map<String, Serializable?>) {
        setLoginState()

        Bundle().apply {
            // Each entry is put as serializable, so a null value is stored under its key as null
            // rather than skipped.
            parameters.forEach { putSerializable(it.key, it.value) }
            firebaseAnalyticsApiWrapper.logEvent(eventName, this)
        }
    }

    fun logListingEvent(eventName: String, listingId: String, parameters: Map<String, Serializable>) {
        // Recorded before logging; logSimpleEvent and logEventWithParams skip this check.
        if (eventsDeduplicationMechanism.isDuplicate(eventName, listingId)) return
        eventsDeduplicationMechanism.recordEvent(eventName, listingId)
        logEventWithParams(eventName, parameters)
    }

    private companion object {
        private const val LOGIN_STATE_USER_PROPERTY_KEY = "loginstate"
    }
}
