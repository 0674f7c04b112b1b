/*
 * Sends the no-recommendations analytics event: the injected factory builds an event from no
 * arguments and the tracker manager sends it, once per call.
 */
package com.stepstone.feature.discover.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.discover.util.analytics.command.event.DiscoverEventFactory
import toothpick.InjectConstructor
import app.listeners.DiscoverEventTrackingRepository

/**
 * Toothpick supplies both collaborators through this constructor.
 */
@InjectConstructor
class DiscoverEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: DiscoverEventFactory
) : DiscoverEventTrackingRepository {

    override fun trackNoRecommendations() {
        trackerManager.track(eventFactory.create())
    }
}
