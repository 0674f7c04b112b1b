package events.tracking

import az.x_2
import app.model.sc.UserEventEmbedded

/**
 * Writes a single embedded user event and returns its row id.
 */
interface EventInsertRepository {
    fun insertUser(user: UserEventEmbedded): x_2<Long>
}
