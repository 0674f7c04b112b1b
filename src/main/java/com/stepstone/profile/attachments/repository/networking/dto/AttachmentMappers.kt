/*
 * Converts network attachment records into domain attachments by parsing the ISO date strings and
 * resolving the type name to a domain enum, and reduces domain types to the network category.
 */
package com.stepstone.profile.attachments.repository.networking.dto

import app.attachments.Attachment
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.util.Date

/**
 * Joda's ISO parser accepts several ISO date-time forms, and DateTime.parse throws
 * IllegalArgumentException on text it cannot read.
 */
private val dateFormatter = ISODateTimeFormat.dateTimeParser()

private fun parseDate(value: String): Date {
    return DateTime.parse(value, dateFormatter).toDate()
}

/**
 * The type is uppercased before valueOf, so "cv" matches CV, while a name with no matching
 * constant throws; a null updatedAt stays null instead of being parsed.
 */
internal fun AttachmentDto.toDomainAttachment() = Attachment(
    attachmentId,
    Attachment.AttachmentType.valueOf(type.uppercase()),
    name,
    mimeType,
    size,
    primary,
    checksum,
    parseDate(createdAt),
    updatedAt?.let { parseDate(it) },
    filePath,
    sourceSystem,
)

internal fun Attachment.AttachmentType.toDtoCategory(): AttachmentDto.AttachmentCategory {
    return when (this) {
        Attachment.AttachmentType.CV -> AttachmentDto.AttachmentCategory.Cv
        else -> AttachmentDto.AttachmentCategory.Other
    }
}
