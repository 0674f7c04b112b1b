/*
 * Turns settings actions (country change, share, rate, tracking opt-in and opt-out) into named
 * analytics events. Each public method calls trackEvent, which has SettingsEventFactory build the
 * event from a name and a string map and hands it to SCTrackerManager.
 */
package com.stepstone.feature.settings.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory
import javax.inject.Singleton
import toothpick.InjectConstructor
import tracking.SettingsEventTrackingRepository

@Singleton
@InjectConstructor
class SCSettingsEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsEventFactory: SettingsEventFactory
) : SettingsEventTrackingRepository {

    override fun trackCountryChanged() =
        trackEvent(eventName = "Country changed")

    override fun trackShare() =
        trackEvent(
            eventName = "Share",
            dataMap = mapOf("share.event" to "1")
        )

    override fun trackRate() =
        trackEvent(
            eventName = "Rate",
            dataMap = mapOf("rate.event" to "1")
        )

    /**
     * Has no override modifier, so it is not part of SettingsEventTrackingRepository and callers
     * need this concrete class; the same holds for trackOptOut.
     */
    fun trackOptIn() =
        trackEvent(
            eventName = "Opt in tracking",
            dataMap = mapOf("event.optintracking" to "1")
        )

    fun trackOptOut() =
        trackEvent(
            eventName = "Opt out tracking",
            dataMap = mapOf("event.optouttracking" to "1")
        )

    private fun trackEvent(
        eventName: String,
        dataMap: Map<String, String> = mutableMapOf()
    ) {
        trackerManager.track(
            settingsEventFactory.createTrackEvent(eventName, dataMap)
        )
    }
}
