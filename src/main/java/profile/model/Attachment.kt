/*
 * Serializable attachment record whose fields Jackson maps to the JSON keys named by the companion
 * constants; every constructor parameter has a default.
 */
package profile.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class Attachment(
        @field:JsonProperty(ATTACHMENT_UUID) val uuid: String = "",
        @field:JsonProperty(ATTACHMENT_SERVER_ID) val serverId: String = "",
        @field:JsonProperty(ATTACHMENT_LABEL) val label: String = "",
        @field:JsonProperty(ATTACHMENT_TYPE) val type: String? = null,
        @field:JsonProperty(ATTACHMENT_DATE) val createdTime: Long? = 0,
        @field:JsonProperty(ATTACHMENT_MIME_TYPE) val mimeType: String? = null,
        @field:JsonProperty(ATTACHMENT_SIZE) val size: Long = 0
) : Serializable {
    companion object {
        const val ATTACHMENT_SERVER_ID = "serverId"
        /**
         * The uuid property is read from and written to the JSON key id, not uuid.
         */
        const val ATTACHMENT_UUID = "id"
        const val ATTACHMENT_LABEL = "label"
        const val ATTACHMENT_MIME_TYPE = "mimeType"
        const val ATTACHMENT_DATE = "createdTime"
        const val ATTACHMENT_TYPE = "type"
        const val ATTACHMENT_SIZE = "size"
    }
}
