/*
 * Migrates a stored username and password to OAuth tokens. The stored credentials are URL-encoded
 * and sent to the token repository's login. The returned access and refresh tokens are saved as
 * legacy tokens and the stored credentials are blanked, and then user info is fetched.
 * canRetryWithStoredCredentials decides whether a failing request qualifies for this path, and the
 * blocking entry point turns any failed migration into a SessionError. The result callback, token
 * repository and analytics are looked up from the base scope only on first use, so that scope must
 * be ready before the first migration.
 */
package com.stepstone.base.network.manager.oauth

import android.annotation.SuppressLint
import app.session.SessionError
import io.reactivex.Completable
import io.reactivex.Single
import core.callback.ResultCallbackBase
import com.android.volley.Request
import com.android.volley.VolleyError
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.RequestPayloadSetter
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import app.di3.ScopeManager
import app.listing2.OAuthTokensModel
import app.data.repository.LoginAnalytics
import app.data.repository.TokenRepository
import app.jobs.request.LoginRequest
import toothpick.InjectConstructor

@InjectConstructor
class SCBasicOAuthMigrationHandler(
    private val sessionUtil: SCSessionUtil,
    private val uriUtil: SCUriUtil
) {

    /**
     * Resolved lazily and used only in the error branch of a migration, so a successful migration
     * never resolves it.
     */
    private val resultCallback: ResultCallbackBase by lazy {
        ScopeManager.getFromBaseScope(ResultCallbackBase::class.java)
    }

    private val tokenRepository: TokenRepository by lazy {
        ScopeManager.getFromBaseScope(TokenRepository::class.java)
    }

    private val loginAnalytics: LoginAnalytics by lazy {
        ScopeManager.getFromBaseScope(LoginAnalytics::class.java)
    }

    fun <BASE_REQUEST_RESPONSE,
            VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS> canRetryWithStoredCredentials(request:
                                                                SCBaseRequest<BASE_REQUEST_RESPONSE,
                                                                        VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>):
            Boolean where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>?, VOLLEY_REQUEST_CLASS : RequestPayloadSetter? {
        // All four checks must pass: the request allows retries, a non-empty username and password
        // are stored, and the request is not a LoginRequest, so a login call itself never goes
        // through the stored-credential retry.
        return request.allowsRetry() && !sessionUtil.getUsername().isNullOrEmpty() && !sessionUtil.getPassword()
            .isNullOrEmpty() && request !is LoginRequest
    }

    /**
     * The steps run in order: login, store tokens, then user info. The success action runs only
     * after getUserInfo succeeds. A failure at any step runs the failure action and then the
     * result callback. If only getUserInfo fails, the tokens are already stored and the
     * credentials already cleared. ignoreElement drops the user info value.
     */
    fun executeMigrationInternal(successfulMigrationAction: () -> Unit = {},
                                 unsuccessfulMigrationAction: () -> Unit = {}): Completable =
        loginWithStoredCredentials(sessionUtil.username,sessionUtil.password)
            .doOnSuccess { oAuthTokensModel: OAuthTokensModel ->
                storeLegacyTokens(oAuthTokensModel.accessToken,
                    oAuthTokensModel.refreshToken) }
            .flatMap { loginAnalytics.getUserInfo() }
            .doOnSuccess { successfulMigrationAction.invoke() }
            .doOnError { unsuccessfulMigrationAction.invoke()
                resultCallback.invoke() }
            .ignoreElement()
    /**
     * Blocks the calling thread. A failed migration surfaces as a SessionError thrown to the
     * caller.
     */
    @SuppressLint("VisibleForTests")
    fun executeMigrationWithSessionError() {
        // blockingAwait would wrap the checked SessionError in a RuntimeException, so the error is
        // read with blockingGet and thrown here.
        if (executeMigrationInternal().blockingGet() != null) {
            // The SessionError carries a new VolleyError rather than the migration's own error.
            throw SessionError(VolleyError())
        }
    }

    private fun loginWithStoredCredentials(username : String, password : String) : Single<OAuthTokensModel> {
        val encodedUsername: String = uriUtil.encode(username)
        val encodedPassword: String = uriUtil.encode(password)
        // Both values are encoded before the call, so characters such as & or = in a password
        // reach the repository escaped.
        return tokenRepository.login(encodedUsername, encodedPassword, "STANDARD")
    }

    private fun storeLegacyTokens(accessToken: String,
                                  refreshToken: String) {
        sessionUtil.setLegacyAccessToken(accessToken)
        sessionUtil.setLegacyRefreshToken(refreshToken)
        // The credentials are overwritten with empty strings only after the login has returned
        // tokens.
        sessionUtil.saveUsername("")
        sessionUtil.savePassword("")
    }

}
