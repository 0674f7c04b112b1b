package app.model.sc

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * A document of the user (CV or other file) stored in the "SCAttachment" table. serverId stays
 * null until the file is uploaded; markedAsDeleted keeps a removed file until the server knows.
 */
@Entity(tableName = "SCAttachment")
@TypeConverters(EnumOrdinalConverter::class)
data class Attachment(
    @PrimaryKey
    @ColumnInfo(name = "uid")
    val uid: String,
    @ColumnInfo(name = "server_id")
    val serverId: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "attachment_type")
    val attachmentType: AttachmentType,
    @ColumnInfo(name = "mime_type")
    val mimeType: String?,
    @ColumnInfo(name = "size")
    val size: Long,
    @get:JvmName("isSelected")
    @ColumnInfo(name = "selected")
    val selected: Boolean,
    @ColumnInfo(name = "date_added")
    val dateAdded: Long,
    @ColumnInfo(name = "uri")
    val uri: String?,
    @get:JvmName("isMarkedAsDeleted")
    @ColumnInfo(name = "marked_as_deleted")
    val markedAsDeleted: Boolean,
    @ColumnInfo(name = "generated_listing_id")
    val generatedListingId: String?,
    @get:JvmName("isSelectedForListing")
    @ColumnInfo(name = "selected_for_listing")
    val selectedForListing: Boolean,
    @ColumnInfo(name = "content")
    val content: String?
) {
    /** Stored by ordinal (see EnumOrdinalConverter), so the order of the constants must not change. */
    enum class AttachmentType {
        CV,
        OTHER
    }
}
