/*
 * Serializable attachment record; only uuid, serverId, label and size must be given, the others
 * defaulting to null, false or an empty string.
 */
package app.listing2

import java.io.Serializable

data class SCUserAttachmentModel (

    val uuid: String,
    val serverId: String,
    val label: String,
    val type: String? = null,
    val createdTime: Long? = null,
    val mimeType: String? = null,
    val size: Long,
    val localUri: String? = null,
    val markedAsDeleted: Boolean = false,
    val content: String = "",
    val generatedListingId: String? = null,
    val selectedForListing: Boolean = false

): Serializable
