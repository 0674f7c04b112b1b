package app.model.sc

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A name/value detail of a user event in the "SCUserEventAttribute" table; it goes with its event
 * (cascade on update and delete).
 */
@Entity(
    tableName = "SCUserEventAttribute",
    foreignKeys = [ForeignKey(
        entity = UserEventEmbedded::class,
        parentColumns = ["id"],
        childColumns = ["user_event_id"],
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["id"], unique = true), Index(value = ["user_event_id"])]
)
data class UserEventAttribute(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long? = null,
    @ColumnInfo(name = "user_event_id")
    val eventId: Long? = null,
    @ColumnInfo(name = "attribute_name")
    val attributeName: String,
    @ColumnInfo(name = "attribute_value")
    val attributeValue: String
)
