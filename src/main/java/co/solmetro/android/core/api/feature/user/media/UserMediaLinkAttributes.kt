/*
 * Holds one user's id and string values for four networks, mapped from JSON keys such as user_id
 * and linkedin. Unknown keys are ignored. Since every parameter has a default, a no-argument
 * constructor exists, and the parcel reader relies on it.
 */
package co.solmetro.android.core.api.feature.user.media

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserMediaLinkAttributes(
    @JsonProperty("user_id") var userId: String? = null,
    @JsonProperty("twitter") var twitter: String? = null,
    @JsonProperty("instagram") var instagram: String? = null,
    @JsonProperty("facebook") var facebook: String? = null,
    @JsonProperty("linkedin") var linkedIn: String? = null
)
