/*
 * Pairs an analytics event type with string context data as a tracking Event.
 */
package app.analytics3

import tracking3.Event

data class AnalyticsEvent(
    val eventType: AnalyticsEventType,
    val contextData: Map<String, String>
) : Event {
    override fun toString(): String = "AdobeEvent(eventType=$eventType, contextData=$contextData)"
}
