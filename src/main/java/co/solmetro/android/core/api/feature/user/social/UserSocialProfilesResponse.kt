/*
 * Top-level JSON envelope whose data array is deserialized into the list of profiles; unknown keys
 * are ignored.
 */
package co.solmetro.android.core.api.feature.user.social

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserSocialProfilesResponse(
    @JsonProperty("data") val data: List<UserSocialProfile>
)
