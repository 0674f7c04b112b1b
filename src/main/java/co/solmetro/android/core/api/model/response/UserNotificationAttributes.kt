/*
 * Maps a notification's attributes from JSON and ignores unknown keys. When a key is absent, read
 * stays false and the nested description stays null.
 */
package co.solmetro.android.core.api.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UserNotificationAttributes {
    @JsonProperty("user_id") var userId: String? = null
    @JsonProperty("origin_id") var originId: String? = null
    /**
     * The JSON key is read while the Kotlin property is isRead, and the explicit JsonProperty
     * binds that key for both reading and writing.
     */
    @JsonProperty("read") var isRead: Boolean = false
    @JsonProperty("notification_type") var notificationType: String? = null
    @JsonProperty("time_ago") var timeAgo: String? = null
    @JsonProperty("description") var descriptionAttributes: UserNotificationDescriptionAttributes? = null

    /**
     * Labels isRead as read to match the JSON key. The nested descriptionAttributes prints through
     * its own toString.
     */
    override fun toString(): String =
        "UserNotificationAttributes(userId=$userId, " +
            "originId=$originId, " +
            "read=$isRead, " +
            "notificationType=$notificationType, " +
            "timeAgo=$timeAgo, " +
            "descriptionAttributes=$descriptionAttributes)"
}
