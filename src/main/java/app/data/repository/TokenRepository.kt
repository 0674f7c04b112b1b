package app.data.repository

import app.listing2.OAuthTokensModel
import io.reactivex.Single

interface TokenRepository {
    /**
     * Emits null when no new tokens are obtained.
     */
    fun refreshToken(refreshToken: String): Single<OAuthTokensModel?>
    /**
     * loginFlow names the flow the login comes from.
     */
    fun login(username: String, password: String, loginFlow: String): Single<OAuthTokensModel>
}
