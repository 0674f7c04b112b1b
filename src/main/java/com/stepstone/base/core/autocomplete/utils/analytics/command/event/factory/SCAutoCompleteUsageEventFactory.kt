/*
 * Builds action tracking events for autocomplete use, pairing the injected Application with a
 * track name and its data.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAutoCompleteUsageEventFactory(
    private val application: Application,
) {
    fun createEvent(trackName: String, trackData: Map<String, String>): ActionTrackingEvent {
        // trackData is passed on as given; no keys are added or checked here.
        return ActionTrackingEvent(application, trackName, trackData)
    }
}
