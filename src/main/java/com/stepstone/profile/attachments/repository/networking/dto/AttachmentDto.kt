package com.stepstone.profile.attachments.repository.networking.dto

import za.e_2

/**
 * Wire shape of one attachment; each field maps to the JSON key named in its annotation, and only
 * updatedAt may be absent.
 */
internal data class AttachmentDto(
    @e_2(name = "attachmentId")
    val attachmentId: String,
    @e_2(name = "type")
    val type: String,
    @e_2(name = "name")
    val name: String,
    @e_2(name = "mimeType")
    val mimeType: String,
    @e_2(name = "size")
    val size: Long,
    @e_2(name = "primary")
    val primary: Boolean,
    @e_2(name = "checksum")
    val checksum: String,
    @e_2(name = "createdAt")
    val createdAt: String,
    @e_2(name = "updatedAt")
    val updatedAt: String?,
    @e_2(name = "filePath")
    val filePath: String,
    @e_2(name = "sourceSystem")
    val sourceSystem: String,
) {

    /**
     * Category sent to the server; every domain type except CV collapses to Other.
     */
    internal enum class AttachmentCategory {
        Cv, Other
    }
}
