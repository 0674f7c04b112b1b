/*
 * Upload request for a file Uri; the attachment type defaults to "CV" and the previous attachments
 * size defaults to -1.
 */
package jobapply.model

import android.net.Uri

data class SCUploadFileParamsModel(
    val uri: Uri? = null,
    val attachmentType: String = "CV",
    val totalPreviousAttachmentsSize: Long = -1L
)
