/*
 * Loads the user's work experience list from UserWorkExperienceRepository and routes any failure
 * through two steps. First the error is handed to the authentication failure source appender with
 * a fixed label, whose returned Single replaces the failed one. Then the authentication failure
 * interceptor observes whatever error is still emitted.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.SingleUseCase
import com.stepstone.base.domain.repository.UserWorkExperienceRepository

@InjectConstructor
class SCGetWorkExperienceUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: UserWorkExperienceRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<WorkExperienceModel>>
) : SingleUseCase<List<WorkExperienceModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * doOnError comes after onErrorResumeNext, so the interceptor sees errors from the Single the
     * appender returns, not the repository's raw error; if that Single succeeds, the interceptor
     * is not called.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<WorkExperienceModel>> =
            userWorkExperienceRepository.getWorkExperience()
                    .onErrorResumeNext(::appendLogoutSourceToAuthenticationException)
                    .doOnError(authenticationFailureInterceptor)

    /**
     * Every error goes to the appender with the same label, "Profile - get work experience",
     * whatever its type.
     */
    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable) =
            authenticationFailureSourceAppender.apply(throwable, "Profile - get work experience")
}
