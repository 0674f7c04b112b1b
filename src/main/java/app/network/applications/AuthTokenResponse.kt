package app.network.applications

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The oauth/token answer that LoginRequest reads with Jackson; the two tokens are kept, other
 * fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AuthTokenResponse {
    @JsonProperty("access_token")
    var accessToken: String = ""

    @JsonProperty("refresh_token")
    var refreshToken: String = ""

    @JsonProperty("expires_in")
    var expiresIn: String? = null
}
