/*
 * Holds the fields of an authentication reply; accessToken, email and status are lateinit, so
 * reading one before it is set throws UninitializedPropertyAccessException, while the other fields
 * start as null.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty

class AuthResponse {
    @JsonProperty("access_token")
    lateinit var accessToken: String

    @JsonProperty("refresh_token")
    var refreshToken: String? = null

    @JsonProperty("email")
    lateinit var email: String

    @JsonProperty("pictureUrl")
    var pictureUrl: String? = null

    @JsonProperty("firstName")
    var firstName: String? = null

    @JsonProperty("lastName")
    var lastName: String? = null

    @JsonProperty("isNewUser")
    var isNewUser: Boolean? = null

    @JsonProperty("status")
    lateinit var status: String
}
