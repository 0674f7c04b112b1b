/*
 * Fetches user info for a logged-in user only to surface failures: the value is discarded, and
 * errors are tagged with the caller's source string and passed to the authentication failure
 * interceptor.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.UserInfoModel
import app.data.repository.LoginAnalytics
import toothpick.InjectConstructor
import app.function.CompletableUseCase

@InjectConstructor
class SCRefreshUserInfoUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val userDataSynchronisationProxy: LoginAnalytics,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<UserInfoModel>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A logged-out user completes at once with no request. Otherwise doOnError sees the error
     * emitted by the appender's Single, and ignoreElement turns a successful fetch into plain
     * completion.
     */
    override fun buildUseCaseCompletable(params: String?): Completable {
        if (sessionUtil.isLoggedIn().not()) return Completable.complete()

        // With null params the original error is passed on untagged to the interceptor.
        return userDataSynchronisationProxy.getUserInfo()
            .onErrorResumeNext { throwable -> params?.let { authenticationFailureSourceAppender.apply(throwable, it) } ?: Single.error(throwable) }
            .doOnError(authenticationFailureInterceptor)
            .ignoreElement()
    }
}
