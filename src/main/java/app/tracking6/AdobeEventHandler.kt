/*
 * Tracks each AnalyticsEvent as an Adobe action named by its event type, with its context data
 * attached.
 */
package app.tracking6

import app.analytics3.AnalyticsEvent
import app.tracking5.TypedTracker
import com.adobe.marketing.mobile.MobileCore

class AdobeEventHandler :
    TypedTracker<AnalyticsEvent>(AnalyticsEvent::class) {

    override fun onEvent(event: AnalyticsEvent) {
        MobileCore.trackAction(event.eventType.eventName, event.contextData)
    }
}
