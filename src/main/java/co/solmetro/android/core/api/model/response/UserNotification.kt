/*
 * Maps one notification entry from JSON: an id that defaults to an empty string and a nested
 * attributes object. That object starts as an empty instance, so it is non-null even before
 * parsing.
 */
package co.solmetro.android.core.api.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UserNotification {
    @JsonProperty("id") var id: String = ""
    @JsonProperty("attributes") var userNotificationAttributes: UserNotificationAttributes = UserNotificationAttributes()

    override fun toString(): String = "UserNotification(id=$id, userNotificationAttributes=$userNotificationAttributes)"
}
