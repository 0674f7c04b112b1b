/*
 * Forwards Facebook analytics events to FacebookAnalyticsApiWrapper. logEventOnce checks and
 * records events through EventsDeduplicationMechanism, so a repeated event name and listing id
 * pair is dropped.
 */
package com.stepstone.base.core.tracking.reporter

import android.os.Bundle
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FacebookAnalyticsReporter(
    private val facebookAnalyticsApiWrapper: FacebookAnalyticsApiWrapper,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {

    fun logEvent(eventName: String, parameters: Bundle) {
        facebookAnalyticsApiWrapper.logEvent(eventName, parameters)
    }

    /**
     * Checks for a duplicate before recording, so the first call for a name and listing pair logs
     * and every later one returns early.
     */
    fun logEventOnce(eventName: String, listingId: String, parameters: Bundle) {
        if (eventsDeduplicationMechanism.isDuplicate(eventName, listingId)) {
            return
        }
        eventsDeduplicationMechanism.recordEvent(eventName, listingId)
        facebookAnalyticsApiWrapper.logEvent(eventName, parameters)
    }

    fun setEnabled(enabled: Boolean) {
        facebookAnalyticsApiWrapper.setAutoEventTracking(enabled)
        flushEvents(enabled)
    }

    private fun flushEvents(enabled: Boolean) {
        facebookAnalyticsApiWrapper.disableDebugLogging()
    }
}
