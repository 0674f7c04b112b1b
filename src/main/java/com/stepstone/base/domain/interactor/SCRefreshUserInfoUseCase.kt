package com.stepstone.base.domain.interactor

import io.reactivex.Completable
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

    override fun buildUseCaseCompletable(params: String?): Completable {
        // Logged-out users complete at once, with no sync request.
        if (sessionUtil.isLoggedIn().not()) return Completable.complete()

        // With null params the error handler returns null instead of a source, so the original
        // error is not tagged with a source before reaching the interceptor.
        return userDataSynchronisationProxy.getUserInfo()
            .onErrorResumeNext { throwable -> params?.let { authenticationFailureSourceAppender.apply(throwable, it) } }
            .doOnError(authenticationFailureInterceptor)
            .ignoreElement()
    }
}
