package com.stepstone.feature.profile.utils.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCProfileEventFactory(private val application: Application) {

    /**
     * Builds a new event on each call, passing the application along with the name and data.
     */
    fun createTrackEvent(trackName: String, trackData: Map<String, String>) = ActionTrackingEvent(application, trackName, trackData)
}
