/*
 * Builds a DiscoverPageViewCommand from the injected Application plus the caller's entrance source
 * and badge flag. A null appEntranceSource is passed through unchanged, and each call returns a
 * new command.
 */
package com.stepstone.feature.discover.util.analytics.command.pageview

import android.app.Application
import analytics.pageview.DiscoverPageViewCommand
import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverPageViewFactory(
    private val application: Application
) {

    /**
     * Creates the analytics page view.
     *
     * @return page view
     */
    fun create(appEntranceSource: String?, isBadgeVisible: Boolean): DiscoverPageViewCommand {
        return DiscoverPageViewCommand(application, appEntranceSource, isBadgeVisible)
    }
}
