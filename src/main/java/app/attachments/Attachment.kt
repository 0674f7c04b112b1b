/*
 * Describes one stored attachment file, either a CV or another document, with its metadata and
 * timestamps.
 */
package app.attachments

import java.util.Date

/**
 * Only isLoading is mutable, and as a constructor property it still counts in equals and hashCode.
 */
data class Attachment(
    val attachmentId: String,
    val type: AttachmentType,
    val name: String,
    val mimeType: String,
    val size: Long,
    val isPrimary: Boolean,
    val checksum: String,
    val createdAt: Date,
    val updatedAt: Date?,
    val filePath: String,
    val sourceSystem: String,
    var isLoading: Boolean = false,
) {
    enum class AttachmentType {
        CV,
        OTHER,
    }
}
