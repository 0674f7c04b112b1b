/*
 * Builds action tracking events bound to the injected application, as one shared singleton
 * instance. Each call only constructs a new ActionTrackingEvent from the given name and data.
 */
package com.stepstone.feature.alerts.util.analytics.command.event.factory

import android.app.Application

import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent

import javax.inject.Singleton

import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SettingsEventFactory(
        private val application: Application
) {

    fun createTrackEvent(trackName: String, trackData: Map<String, String>) =
            ActionTrackingEvent(application, trackName, trackData)

}
