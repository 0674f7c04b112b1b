package app.attachment2

import app.attachments.Attachment
import java.io.File

/**
 * addAttachment reports whether the attachment was stored locally.
 */
interface AttachmentSink {
    fun removeAttachment(attachmentId: String)
    fun addAttachment(
        file: File,
        attachmentId: String,
        type: Attachment.AttachmentType,
        selected: Boolean
    ): Result<Unit>
}
