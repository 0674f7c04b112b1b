/*
 * Logs a user in from a stored smart-lock credential by exchanging its username and password for
 * OAuth tokens, using the overrides of the shared AssistedLoginUseCase flow. loadPreviousLogin
 * rejects a missing model or password. authenticate fetches the tokens and maps them.
 * onUserLoggedIn stores the credential after the base handling has run, and createTokenModel tags
 * the login as SMART_LOCK.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.listing2.OAuthTokensModel
import app.auth.CredentialStore
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.AuthenticationResult
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import social.auth.SmartLockCredentialModel
import io.reactivex.Single
import app.data.repository.TokenRepository
import app.data.repository.AuthenticationRepository.LoginMethod
import app.listing2.UserInfoModel
import toothpick.InjectConstructor

@InjectConstructor
class SCLogUserInWithSmartLockCredentialUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val smartLockRepository: CredentialStore,
    private val oAuthRepository: TokenRepository,
    private val uriUtil: SCUriUtil
) : AssistedLoginUseCase<SmartLockCredentialModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Both values are URI-encoded before the token request, and the login type is always the
     * literal "STANDARD".
     */
    private fun fetchTokens(username: String, password: String): Single<OAuthTokensModel> {
        val encodedUsername = uriUtil.encode(username)
        val encodedPassword = uriUtil.encode(password)
        return oAuthRepository.login(encodedUsername, encodedPassword, "STANDARD")
    }

    /**
     * Returns a failure Single for a null model or a null password, and returns null when both
     * checks pass.
     */
    override fun loadPreviousLogin(params: SmartLockCredentialModel?): Single<LoginResult>? =
        when {
            params == null -> invalidParamsFailure("'params' cannot be null.")
            params.password == null -> invalidParamsFailure("SmartLock password cannot be null.")
            else -> null
        }

    /**
     * Copies the four token fields across, with userId becoming the result's guid.
     */
    private object SmartLockTokensMapper : (OAuthTokensModel) -> AuthenticationResult {
        override fun invoke(tokens: OAuthTokensModel): AuthenticationResult = AuthenticationResult(
            accessToken = tokens.accessToken,
            refreshToken = tokens.refreshToken,
            guid = tokens.userId,
            expiresIn = tokens.expiresIn
        )
    }

    /**
     * The !! throws NullPointerException on a null password. loadPreviousLogin is where that case
     * is reported as an invalid-params failure instead.
     */
    override fun authenticate(params: SmartLockCredentialModel): Single<AuthenticationResult> =
        fetchTokens(username = params.login, password = params.password!!)
            .map(SmartLockTokensMapper)

    override fun onUserLoggedIn(userInfoModel: UserInfoModel, params: SmartLockCredentialModel) {
        // The base behaviour runs first, so the credential is stored only after it returns without
        // throwing.
        super.onUserLoggedIn(userInfoModel, params)
        smartLockRepository.storeCredentials(params)
    }

    override fun createTokenModel(params: SmartLockCredentialModel) = LoginMethod.SMART_LOCK
}
