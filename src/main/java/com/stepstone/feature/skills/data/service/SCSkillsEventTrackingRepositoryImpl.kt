/*
 * Turns SkillsViewActions callbacks into analytics events. Each callback passes a fixed event
 * name, with an empty argument map, to the event factory, and the tracker manager records the
 * resulting event. No state is kept between calls.
 */
package com.stepstone.feature.skills.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.skills.util.analytics.command.event.factory.SCSkillsEventFactory
import javax.inject.Singleton
import app.skills.SkillsViewActions
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val skillsEventFactory: SCSkillsEventFactory
) : SkillsViewActions {

    /**
     * When args is omitted, a new empty map is created on every call; no caller in this class
     * passes arguments.
     */
    private fun trackEvent(eventName: String, args: Map<String, String> = mutableMapOf()) {
        trackerManager.track(skillsEventFactory.createEvent(eventName, args))
    }

    override fun onStart() {
        trackEvent("Skills Present")
    }

    override fun onStop() {
        trackEvent("Skill Deleted")
    }

    override fun onRetry() {
        trackEvent("Skill Added")
    }

    override fun onClear() {
        trackEvent("No Skills Present")
    }


}
