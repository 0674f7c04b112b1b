package com.stepstone.base.db.dao.userevent

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.SCRoomDatabase
import com.stepstone.base.db.entity.UserEvent
import com.stepstone.base.db.entity.UserEventRecord
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class UserEventsWriter(db: SCRoomDatabase, private val dateProvider: SCDateProvider) {

    private val writer = UserEventInserter(db.userEventDao())

    /**
     * Each event is stamped with the current time from the date provider and carries an empty
     * detail list.
     */
    fun logListingApplied(): Completable {
        val event = UserEvent(
                type = UserEventType.EVENT_LISTING_APPLIED.name,
                date = dateProvider.now()
        )
        val eventRecord = UserEventRecord(event, emptyList())
        return writer.insertUserEvents(eventRecord)
    }

    fun logListingSaved(): Completable {
        val event = UserEvent(
                type = UserEventType.EVENT_LISTING_SAVED.name,
                date = dateProvider.now()
        )

        val eventRecord = UserEventRecord(event, emptyList())
        return writer.insertUserEvents(eventRecord)
    }

    /**
     * Wrapper to perform write operations via the DAO.
     */
    class UserEventInserter(private val dao: UserEventDao) {

        /**
         * All given records go through a single DAO insert call; the result is turned into a
         * Completable, so no inserted ids are returned.
         */
        fun insertUserEvents(vararg userEvents: UserEventRecord): Completable {
            return dao.insert(*userEvents).toCompletable()
        }
    }
}
