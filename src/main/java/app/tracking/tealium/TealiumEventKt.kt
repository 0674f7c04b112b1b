/*
 * Converts an event into a Tealium dispatch, picking the class from the event type and passing the
 * name and context data through unchanged.
 */
package app.tracking.tealium

import com.tealium.dispatcher.TealiumEvent as ActionEvent
import com.tealium.dispatcher.Dispatch
import com.tealium.dispatcher.TealiumView

fun TealiumEvent.toTrackerEvent(): Dispatch =
    when (eventType) {
        TealiumEventType.ACTION -> ActionEvent(name, contextData)
        TealiumEventType.VIEW -> TealiumView(name, contextData)
    }
