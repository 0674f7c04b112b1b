/*
 * Token endpoint reply; expires_in stays a string, and id is optional.
 */
package oauth

data class TokenResponse(
    val access_token: String,
    val token_type: String,
    val expires_in: String,
    val refresh_token: String,
    val id: String? = null
)
