package app.model.sc

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One occurrence of a user event (its name and when it happened) in the "SCUserEventEmbedded" table.
 */
@Entity(tableName = "SCUserEventEmbedded", indices = [Index(value = ["id"], unique = true)])
data class UserEventEmbedded(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long? = null,
    @ColumnInfo(name = "event_name")
    val eventName: String,
    @ColumnInfo(name = "event_date")
    val eventDate: Long
)
