/*
 * Loads the user info once as a Single from the login analytics dependency. When that load fails,
 * the error is handed to the failure source appender together with a fixed label, and the Single
 * it returns replaces the failed one. The authentication failure interceptor then sees any error
 * that the replacement emits.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.UserInfoModel
import io.reactivex.Single
import app.data.repository.LoginAnalytics
import toothpick.InjectConstructor
import app.function.SingleUseCase

@InjectConstructor
class SCGetUserInfoUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val userDataSynchronisationProxy: LoginAnalytics,
        private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<UserInfoModel>,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<UserInfoModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The order matters. doOnError sits after onErrorResumeNext, so the interceptor observes the
     * error that the appender produced, not the raw original.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<UserInfoModel> =
            userDataSynchronisationProxy.getUserInfo()
                    .onErrorResumeNext(::appendAuthenticationFailure)
                    .doOnError(authenticationFailureInterceptor)

    /**
     * Called with every upstream throwable, and the same label string is attached in every case.
     */
    private fun appendAuthenticationFailure(it: Throwable) =
            authenticationFailureSourceAppender.apply(it, "Profile - download on basic info update view")
}
