package events.tracking

import az.k_2
import az.x_2
import com.stepstone.base.db.SCRoomDatabase
import app.model.sc.UserEventWithAttributes

/**
 * Event storage that writes each event together with its attributes.
 */
abstract class BaseEventDao(private val db: SCRoomDatabase) {

    abstract fun queryEvents(eventName: String): x_2<List<UserEventWithAttributes>>

    abstract fun observeEvent(eventName: String): k_2<UserEventWithAttributes>

    /**
     * The inserts run inside the returned x_2 when it executes, not at call time.
     */
    fun insertEvents(vararg events: UserEventWithAttributes): x_2<List<Long>> =
        x_2.t { insertTransaction(*events) }

    // Inserts each event and then its attributes, linked to the id of the new event.
    protected open fun insertTransaction(vararg events: UserEventWithAttributes): List<Long> =
        events.map { eventWithAttributes ->
            db.eventAttributeDao.insertUser(eventWithAttributes.userEvent).c().also { eventId ->
                db.eventUserDao.insertAll(
                        *eventWithAttributes.attributes.map { user ->
                            user.copy(eventId = eventId)
                        }.toTypedArray()
                )
            }
        }
}
