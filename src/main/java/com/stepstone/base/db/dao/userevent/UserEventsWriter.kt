/*
 * Records the applied-listing and saved-listing tracking events in the Room database as
 * Completables. Each log method stamps its event with the dateProvider's current time and attaches
 * no attributes. It then passes the record to UserEventInserter, which writes it through the
 * user-event DAO.
 */
package com.stepstone.base.db.dao.userevent

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.SCRoomDatabase
import app.model.sc.UserEventEmbedded
import app.model.sc.UserEventWithAttributes
import events.tracking.BaseEventDao
import events.tracking.TrackingEvent
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class UserEventsWriter(db: SCRoomDatabase, private val dateProvider: SCDateProvider) {

    /**
     * Built once, at construction, around the database's user-event DAO.
     */
    private val writer = UserEventInserter(db.userEventEmbeddedDao())

    fun logListingApplied(): Completable {
        // The event name is the enum constant's name, and the time is read when this method is
        // called, not when the Completable is subscribed.
        val event = UserEventEmbedded(
                eventName = TrackingEvent.EVENT_LISTING_APPLIED.name,
                eventDate = dateProvider.now()
        )
        val eventRecord = UserEventWithAttributes(event, emptyList())
        return writer.insertUserEvents(eventRecord)
    }

    fun logListingSaved(): Completable {
        val event = UserEventEmbedded(
                eventName = TrackingEvent.EVENT_LISTING_SAVED.name,
                eventDate = dateProvider.now()
        )

        val eventRecord = UserEventWithAttributes(event, emptyList())
        return writer.insertUserEvents(eventRecord)
    }

    /**
     * Wrapper to perform write operations via the DAO.
     */
    class UserEventInserter(private val dao: BaseEventDao) {

        /**
         * The records are spread into the DAO call. ignoreElement drops the insert's result value
         * and keeps completion and errors.
         */
        fun insertUserEvents(vararg userEvents: UserEventWithAttributes): Completable {
            return dao.insertEvents(*userEvents).ignoreElement()
        }
    }
}
