/*
 * Holds the token fields parsed from a token response. Unknown JSON fields are ignored, and absent
 * fields default to empty strings.
 */
package co.solmetro.android.core.api.feature.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthResponse(
    @JsonProperty("access_token")
    var accessToken: String = "",
    @JsonProperty("token_type")
    var tokenType: String = "",
    @JsonProperty("reset_password_token")
    var resetPasswordToken: String? = ""
)
