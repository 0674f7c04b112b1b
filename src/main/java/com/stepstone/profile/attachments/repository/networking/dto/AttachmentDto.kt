/*
 * Carries one attachment as read from JSON, with each property bound to its same-named key, plus a
 * two-value category that domain attachment types are reduced to.
 */
package com.stepstone.profile.attachments.repository.networking.dto

import com.squareup.moshi.Json

data class AttachmentDto(
    @Json(name = "attachmentId")
    val attachmentId: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "mimeType")
    val mimeType: String,
    @Json(name = "size")
    val size: Long,
    @Json(name = "primary")
    val primary: Boolean,
    @Json(name = "checksum")
    val checksum: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "filePath")
    val filePath: String,
    @Json(name = "sourceSystem")
    val sourceSystem: String,
) {

    /**
     * Only two values exist, so the mapper turns CV into Cv and every other domain type into
     * Other.
     */
    internal enum class AttachmentCategory {
        Cv, Other
    }
}
