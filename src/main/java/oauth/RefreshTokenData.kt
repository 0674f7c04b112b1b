/*
 * Refresh-grant fields; only the refresh token must be supplied.
 */
package oauth

data class RefreshTokenData(
    val refresh_token: String,
    val grant_type: String = "refresh_token",
    val scope: String = "defaultscope"
)
