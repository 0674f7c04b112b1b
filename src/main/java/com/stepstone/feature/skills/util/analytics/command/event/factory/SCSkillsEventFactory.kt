/*
 * Builds ActionTrackingEvent objects for skills actions, passing the Application along with the
 * given track name and data map; one shared singleton instance does this.
 */
package com.stepstone.feature.skills.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsEventFactory(private val application: Application) {

    fun createEvent(trackName: String, trackData: Map<String, String>): ActionTrackingEvent =
        ActionTrackingEvent(application, trackName, trackData)
}
