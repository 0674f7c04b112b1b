/*
 * Remembers, in memory, which listings each event name was recorded for in the current tracking
 * session, keyed as "sessionId:listingId". After the session id changes, earlier keys no longer
 * match, so events count as new again.
 */
package com.stepstone.base.core.tracking

import toothpick.InjectConstructor

@InjectConstructor
class EventsDeduplicationMechanism(
    private val trackingSessionManager: SCTrackingSessionManager
) {

    private val trackedEventsByName = mutableMapOf<String, MutableSet<String>>()

    private fun buildListingKey(listingId: String) =
        trackingSessionManager.trackingSessionId + ":" + listingId

    fun isDuplicate(eventName: String?, listingId: String): Boolean {
        // A null eventName is never stored, so it always reads as not a duplicate.
        return trackedEventsByName[eventName]?.contains(buildListingKey(listingId)) == true
    }

    fun recordEvent(eventName: String?, listingId: String) {
        if (eventName == null) return
        val listingKey = buildListingKey(listingId)
        if (trackedEventsByName.containsKey(eventName)) {
            val updatedSet = trackedEventsByName[eventName]!!.toMutableSet()
            updatedSet.add(listingKey)
            trackedEventsByName.remove(eventName)
            trackedEventsByName[eventName] = updatedSet
        } else {
            trackedEventsByName[eventName] = mutableSetOf(listingKey)
        }
    }
}
