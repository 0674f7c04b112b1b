/*
 * Builds an Authorization request header whose value is "Bearer " plus the token, so token abc
 * gives "Bearer abc".
 */
package app.auth3

import app.network.header.RequestHeader

class BearerTokenHeader(token: String) : RequestHeader() {
    private val authScheme = "Bearer"
    private val headerName = "Authorization"
    private val headerValue = "$authScheme $token"
    override val value: String
        get() = headerValue
    override val name: String
        get() = headerName
}
