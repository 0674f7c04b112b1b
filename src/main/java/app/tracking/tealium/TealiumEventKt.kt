package app.tracking.tealium

import com.tealium.dispatcher.TealiumEvent as ActionEvent
import com.tealium.dispatcher.Dispatch as TrackerEvent
import com.tealium.dispatcher.TealiumView as ViewEvent

/**
 * Exhaustive `when`: adding a `TealiumEventType` constant forces a new branch here, without an
 * else.
 */
fun TealiumEvent.toTrackerEvent(): TrackerEvent =
    when (eventType) {
        TealiumEventType.ACTION -> ActionEvent(name, contextData)
        TealiumEventType.VIEW -> ViewEvent(name, contextData)
    }
