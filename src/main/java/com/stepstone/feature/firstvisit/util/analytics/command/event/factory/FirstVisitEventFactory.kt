/*
 * Builds action tracking events for the first-visit flow, passing the injected application, the
 * track name and its key-value data straight to ActionTrackingEvent.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitEventFactory(private val application: Application) {

    fun createEvent(trackName: String, trackData: Map<String, String>): ActionTrackingEvent {
        return ActionTrackingEvent(application, trackName, trackData)
    }
}
