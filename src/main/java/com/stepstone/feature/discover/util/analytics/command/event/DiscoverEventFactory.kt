/*
 * Builds a DiscoverEmptyTracking event from the injected Application. Each create() call returns a
 * new instance, so no state is shared between events.
 */
package com.stepstone.feature.discover.util.analytics.command.event

import android.app.Application
import discover.tracking.DiscoverEmptyTracking
import toothpick.InjectConstructor

@InjectConstructor
class DiscoverEventFactory(
    private val application: Application
) {

    /**
     * Creates the analytics event.
     *
     * @return event
     */
    fun create(): DiscoverEmptyTracking {
        return DiscoverEmptyTracking(application)
    }
}
