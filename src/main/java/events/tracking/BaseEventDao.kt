package events.tracking

import io.reactivex.Maybe
import io.reactivex.Single
import com.stepstone.base.db.SCRoomDatabase
import app.model.sc.UserEventWithAttributes

/**
 * Event storage that writes each event together with its attributes.
 */
abstract class BaseEventDao(private val db: SCRoomDatabase) {

    abstract fun queryEvents(eventName: String): Single<List<UserEventWithAttributes>>

    abstract fun observeEvent(eventName: String): Maybe<UserEventWithAttributes>

    /**
     * The inserts run inside the returned Single when it executes, not at call time.
     */
    fun insertEvents(vararg events: UserEventWithAttributes): Single<List<Long>> =
        Single.fromCallable { insertTransaction(*events) }

    // Inserts each event and then its attributes, linked to the id of the new event.
    protected open fun insertTransaction(vararg events: UserEventWithAttributes): List<Long> =
        events.map { eventWithAttributes ->
            db.userEventDao().insertUser(eventWithAttributes.userEvent).blockingGet().also { eventId ->
                db.userEventAttributeDao().insertAll(
                        *eventWithAttributes.attributes.map { user ->
                            user.copy(eventId = eventId)
                        }.toTypedArray()
                )
            }
        }
}
