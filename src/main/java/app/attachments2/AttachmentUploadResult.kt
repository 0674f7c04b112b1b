package app.attachments2

import com.squareup.moshi.Json

/**
 * The answer to an attachment upload: the id the server gave the new attachment.
 */
data class AttachmentUploadResult(
    @Json(name = "data")
    val data: String,
)
