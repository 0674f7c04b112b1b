package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ProfileApi

/**
 * Null when the response has no profile.
 */
class ProfileResponse {
    @JsonProperty("profile")
    var profile: ProfileApi? = null
}
