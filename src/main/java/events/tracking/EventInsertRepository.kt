/*
 * Contract for inserting an embedded user event, emitting a Long result through a Single.
 */
package events.tracking

import io.reactivex.Single
import app.model.sc.UserEventEmbedded

interface EventInsertRepository {
    fun insertUser(user: UserEventEmbedded): Single<Long>
}
