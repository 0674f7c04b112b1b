/*
 * Tracks alert page views. The factory builds a page-view event from the page name, and the
 * tracker manager records it.
 */
package com.stepstone.feature.alerts.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.util.analytics.command.pageview.SCAlertPageViewFactory
import app.alerts.shared.base.tracking.repository.AlertPageViewRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertPageViewRepositoryImpl(private val trackerManager: SCTrackerManager,
                                    private val pageViewFactory: SCAlertPageViewFactory) : AlertPageViewRepository {

    override fun trackPageView(pageName: String?) {
        // A null page name is passed straight on to the factory; nothing is filtered here.
        trackerManager.track(pageViewFactory.createPageView(pageName))
    }
}
