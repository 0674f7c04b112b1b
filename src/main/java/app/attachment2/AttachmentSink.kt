package app.attachment2

import app.attachments.Attachment
import java.io.File

/**
 * addAttachment returns Any, so callers cannot rely on a specific result type.
 */
interface AttachmentSink {
    fun removeAttachment(attachmentId: String)
    fun addAttachment(
        file: File,
        attachmentId: String,
        type: Attachment.AttachmentType,
        selected: Boolean
    ): Any
}
