/*
 * A serializable pair of an attachment id and an optional type string.
 */
package jobapply.model

import java.io.Serializable

class AttachmentReference(
    val id: String,
    val type: String?
): Serializable
