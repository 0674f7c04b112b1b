/*
 * Access and refresh tokens with expiry and owning user id.
 */
package app.listing2

data class OAuthTokensModel(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long,
    val userId: String
)
