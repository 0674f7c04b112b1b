package app.model.sc

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A user event together with all its attributes.
 */
data class UserEventWithAttributes(
    @Embedded
    val userEvent: UserEventEmbedded,
    @Relation(parentColumn = "id", entityColumn = "user_event_id")
    val attributes: List<UserEventAttribute>
)
