/*
 * Gets OAuth tokens by logging in with credentials or by exchanging a refresh token.
 */
package app.data.repository

import app.listing2.OAuthTokensModel
import io.reactivex.Single

interface TokenRepository {
    /**
     * May emit a null model, while login always emits a non-null one.
     */
    fun refreshToken(refreshToken: String): Single<OAuthTokensModel?>
    /**
     * The loginFlow string is sent with the username and password.
     */
    fun login(username: String, password: String, loginFlow: String): Single<OAuthTokensModel>

    /** Exchanges a magic-link token for the user's tokens. */
    fun fetchTokens(token: String): Single<OAuthTokensModel> = refreshToken(token).map { checkNotNull(it) }
}
