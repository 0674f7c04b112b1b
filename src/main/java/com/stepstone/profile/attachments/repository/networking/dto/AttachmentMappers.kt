package com.stepstone.profile.attachments.repository.networking.dto

import app.attachments.Attachment
import d50.j_2
import java.util.Date

private val dateFormatter = j_2.c()

private fun parseDate(value: String): Date {
    return org.joda.time.b_2.B(value, dateFormatter).f()
}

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
