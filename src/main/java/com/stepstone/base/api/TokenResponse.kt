/*
 * Open Jackson model of a token response with snake_case keys. accessToken and refreshToken are
 * lateinit, so reading either before it is set throws.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

open class TokenResponse {
    @JsonProperty("access_token")
    lateinit var accessToken: String

    @JsonProperty("token_type")
    private var tokenType: String? = null

    @JsonProperty("refresh_token")
    lateinit var refreshToken: String

    @JsonProperty("expires_in")
    var expiresIn: String? = null

    @JsonProperty("id")
    var userId: String? = null
}
