/*
 * Sends the profile-details save analytics event: trackSaveAction builds a track event with a
 * fixed name and the parameter "profiledetails.saveevent" set to "1" through the profile event
 * factory, and hands it to the tracker manager.
 */
package com.stepstone.feature.profile.data.service

import app.data.repository.Clearable
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileEventTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCProfileEventFactory
) : Clearable {

    private fun trackEvent(eventName: String, parameters: Map<String, String>) {
        trackerManager.track(eventFactory.createTrackEvent(eventName, parameters))
    }

    override fun trackSaveAction() {
        trackEvent(
            "Profile Details Save Action",
            mapOf("profiledetails.saveevent" to "1")
        )
    }
}
