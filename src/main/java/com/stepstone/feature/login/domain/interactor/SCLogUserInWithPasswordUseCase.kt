package com.stepstone.feature.login.domain.interactor

import app.data.repository.AuthenticationRepository.LoginMethod
import app.data.repository.TokenRepository
import app.ui.callbacks.ActionCallbacks
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single
import params.LogUserInWithPasswordUseCaseParams

/**
 * Logs the user in with e-mail and password: the tokens come from the token endpoint, the rest of
 * the login (user info, applied jobs, notifications) is AssistedLoginUseCase's.
 */
class SCLogUserInWithPasswordUseCase(
    private val tokenRepository: TokenRepository,
    private val uriUtil: SCUriUtil,
    @Suppress("unused") private val actionCallbacks: ActionCallbacks,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : AssistedLoginUseCase<LogUserInWithPasswordUseCaseParams>(threadExecutor, postExecutionThread, rxFactory) {

    override fun loadPreviousLogin(params: LogUserInWithPasswordUseCaseParams?): Single<LoginResult>? =
        if (params == null) invalidParamsFailure("'params' cannot be null.") else null

    /**
     * Both values are URI-encoded, as the SmartLock login does, so '&' or '=' stay in their field.
     */
    override fun authenticate(params: LogUserInWithPasswordUseCaseParams): Single<AuthenticationResult> =
        tokenRepository.login(uriUtil.encode(params.username), uriUtil.encode(params.password), params.loginType)
            .map { AuthenticationResult(it.accessToken, it.refreshToken, it.userId, it.expiresIn) }

    override fun createTokenModel(params: LogUserInWithPasswordUseCaseParams) = LoginMethod.DEFAULT
}
