package app.tealium

import tracking3.EventHandler
import tracking3.EventRecorder

/**
 * The brand's enrichers, applied in order to every event, and the trackers that then record the
 * enriched event.
 */
interface TealiumModules {
    val trackers: List<EventHandler>
    val dataProviders: List<EventRecorder>
}
