/*
 * JSON resource object for a user's media links: an optional id, a type that defaults to
 * user_media_links, and attributes that default to an empty instance.
 */
package co.solmetro.android.core.api.feature.user.media

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserMediaLinksData(
    @JsonProperty("id") var id: String? = null,
    @JsonProperty("type") val type: String = "user_media_links",
    @JsonProperty("attributes") val attributes: UserMediaLinkAttributes = UserMediaLinkAttributes()
)
