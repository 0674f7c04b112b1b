/*
 * Sends TealiumEvents to a Tealium instance that each tracker creates once at construction; events
 * with no supported trackers are dropped.
 */
package app.tracking.tealium2

import app.tracking.tealium.TealiumEvent
import app.tracking.tealium.toTrackerEvent
import app.tracking5.TypedTracker

internal class TealiumTracker(tealiumInstanceFactory: TealiumInstanceFactory) : TypedTracker<TealiumEvent>(TealiumEvent::class) {

    private val tealiumInstance = tealiumInstanceFactory.createInstance()

    override fun onEvent(event: TealiumEvent) {
        if (event.supportedTrackers.isNotEmpty()) {
            tealiumInstance.track(event.toTrackerEvent())
        }
    }
}
