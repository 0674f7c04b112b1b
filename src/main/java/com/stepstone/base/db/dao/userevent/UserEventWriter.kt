/*
 * Records user events stamped with the current time from SCDateProvider and writes them through
 * EventInserter to the user-event DAO. Saved and applied events carry no attributes and only
 * signal completion. The CID event stores one attribute named CID and emits the id the DAO returns
 * for it.
 */
package com.stepstone.base.db.dao.userevent

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.SCRoomDatabase
import events.tracking.BaseEventDao
import io.reactivex.Completable
import io.reactivex.Single
import app.model.sc.UserEventAttribute
import app.model.sc.UserEventEmbedded
import app.model.sc.UserEventWithAttributes
import toothpick.InjectConstructor

@InjectConstructor
class UserEventWriter(
    db: SCRoomDatabase, private val dateProvider: SCDateProvider
) {

    private val eventInserter = EventInserter(db.userEventEmbeddedDao())

    fun recordListingSaved(): Completable {
        // Event names are plain strings here. UserEventReader looks events up by TrackingEvent's
        // name, so these strings must match for the reader to find them.
        val userEvent = UserEventEmbedded(eventName = "EVENT_LISTING_SAVED",
            eventDate = dateProvider.currentTimeMillis()
        )
        return eventInserter.insertAll(UserEventWithAttributes(userEvent, emptyList()))
    }

    fun recordListingApplied(): Completable {

        val userEvent = UserEventEmbedded(eventName = "EVENT_LISTING_APPLIED",
            eventDate = dateProvider.currentTimeMillis()
        )
        return eventInserter.insertAll(UserEventWithAttributes(userEvent, emptyList()))
    }

    fun recordCidOpened(cidValue: String): Single<Long> {
        val event = UserEventEmbedded(eventName = "EVENT_DEEPLINK_CID_OPENED",
            eventDate = dateProvider.currentTimeMillis())
        val cidAttribute = UserEventAttribute(attributeName = "CID",
            attributeValue = cidValue)
        return eventInserter.insert(UserEventWithAttributes(userEvent = event,
            attributes = listOf(cidAttribute)))
    }

    class EventInserter(private val dao: BaseEventDao) {
        fun insert(userEvent: UserEventWithAttributes): Single<Long> {
            val insertedIds: Single<List<Long>> = dao.insertEvents(userEvent)
            // Only one event is passed, so the first id is its id. An empty list from the DAO
            // would make first() throw NoSuchElementException, and that reaches the subscriber as
            // an error.
            return insertedIds.map { it.first() }
        }

        fun insertAll(vararg userEvents: UserEventWithAttributes): Completable {
            // The ids are dropped. The Completable finishes when the DAO's Single succeeds and
            // passes on its error.
            return Completable.fromSingle(dao.insertEvents(*userEvents))
        }
    }
}
