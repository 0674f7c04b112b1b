/*
 * Event that carries a name, context data, an action or view kind, and the set of tracker types it
 * supports.
 */
package app.tracking.tealium

import tracking3.Event
import tracking3.TrackerType

data class TealiumEvent(
    val eventType: TealiumEventType,
    val name: String,
    val contextData: Map<String, Any>,
    val supportedTrackers: Set<TrackerType>,
) : Event
