/*
 * Converts a web-view message into a tracking event of the given type and copies its event name.
 * The data is passed through filterNotNullValues, or becomes an empty map when it is null.
 */
package webview3

import app.tracking.tealium.TealiumEvent
import app.tracking.tealium.TealiumEventType
import app.util.filterNotNullValues
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import tracking3.TrackerType

fun WebViewMessage.toTrackingEvent(
    type: TealiumEventType,
    supportedTrackers: Set<TrackerType>
) = TealiumEvent(
    eventType = type,
    name = eventName,
    contextData = data?.filterNotNullValues() ?: emptyMap(),
    supportedTrackers = supportedTrackers
)
