/*
 * Holds the analytics dependencies for the map screen; trackPageView builds the map view event
 * with SCPageViewFactory and hands it to SCTrackerManager, and SCMapActivity calls it on each
 * orientation change.
 */
package com.stepstone.base.presentation.map.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import javax.inject.Inject

/**
 * Reports the map page view to every tracker.
 */
class SCMapViewModel @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : ViewModel() {

    fun trackPageView() {
        trackerManager.trackView(pageViewFactory.createMapView())
    }
}
