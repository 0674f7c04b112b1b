package app.model.sc

import androidx.room.TypeConverter

/**
 * Stores an attachment type as its ordinal and reads it back; an ordinal outside the enum throws.
 */
class EnumOrdinalConverter {

    @TypeConverter
    fun toOrdinal(type: Attachment.AttachmentType): Int = type.ordinal

    @TypeConverter
    fun fromOrdinal(ordinal: Int): Attachment.AttachmentType = Attachment.AttachmentType.values()[ordinal]
}
