/*
 * Builds career coach analytics objects, each bound to the injected Application. One method makes
 * a tracking command that carries the contentShown flag, and the other makes a generic action
 * event from a name and a map of string data.
 */
package com.stepstone.feature.careercoach.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import com.stepstone.feature.careercoach.util.analytics.command.event.CareerCoachTrackingCommand
import toothpick.InjectConstructor

@InjectConstructor
class SCCareerCoachEventFactory(private val application: Application) {

    fun createTrackingCommand(contentShown: Boolean): CareerCoachTrackingCommand {
        return CareerCoachTrackingCommand(application, contentShown)
    }

    fun createTrackEvent(trackName: String, trackData: Map<String, String>): ActionTrackingEvent {
        return ActionTrackingEvent(application, trackName, trackData)
    }
}
