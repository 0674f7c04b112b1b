/*
 * Maps a notification's title, subtitle and deeplink strings from JSON, each null when absent, and
 * ignores unknown keys. toString prints all three.
 */
package co.solmetro.android.core.api.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UserNotificationDescriptionAttributes {
    @JsonProperty("title") var title: String? = null
    @JsonProperty("subtitle") var subtitle: String? = null
    @JsonProperty("deeplink") var deeplink: String? = null

    override fun toString(): String =
        "UserNotificationDescriptionAttributes(title=$title, subtitle=$subtitle, deeplink=$deeplink)"
}
