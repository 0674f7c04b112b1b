package app.tracking.tealium

import events.ActionEvent
import events.TrackerEvent
import events.ViewEvent

/**
 * Exhaustive `when`: adding a `TealiumEventType` constant forces a new branch here, without an
 * else.
 */
fun TealiumEvent.toTrackerEvent(): TrackerEvent =
    when (eventType) {
        TealiumEventType.ACTION -> ActionEvent(name, contextData)
        TealiumEventType.VIEW -> ViewEvent(name, contextData)
    }
