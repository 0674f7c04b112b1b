/*
 * Turns each flag change into a page view: the factory builds it from the flag name and state,
 * then the tracker manager sends it.
 */
package com.stepstone.feature.discover.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.discover.util.analytics.command.pageview.SCDiscoverPageViewFactory
import toothpick.InjectConstructor
import app.listeners.FlagListener

@InjectConstructor
class SCDiscoverPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCDiscoverPageViewFactory
) : FlagListener {

    override fun onFlagChanged(flagName: String?, active: Boolean) {
        // A null flag name is passed to the factory unchanged, and the factory decides how to
        // handle it.
        val pageView = pageViewFactory.create(flagName, active)
        trackerManager.track(pageView)
    }
}
