package app.tracking6

import app.analytics3.AnalyticsEvent
import app.tracking5.TypedTracker
import com.adobe.marketing.mobile.MobileCore

class AdobeEventHandler :
    TypedTracker<AnalyticsEvent>(AnalyticsEvent::class) {

    /**
     * Passes the event type value and context data unchanged to MobileCore.
     */
    override fun handleEvent(event: AnalyticsEvent) {
        MobileCore.p(event.eventType.value, event.contextData)
    }
}
