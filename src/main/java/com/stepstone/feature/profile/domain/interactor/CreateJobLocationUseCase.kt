/*
 * Creates a job location from a name through the work-preferences repository and yields the
 * created JobDetailsModel as a Single. The executors and rx factory are only handed to the
 * SingleUseCase base. A null name fails at once with IllegalArgumentException and never reaches
 * the repository. Repository errors first go through the source appender, tagged "Profile - create
 * job location", and only then through the authentication-failure interceptor.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single
import jobpreferences.JobCreation
import toothpick.InjectConstructor
import app.function.SingleUseCase
import workpreferences.WorkPreferencesRepository

@InjectConstructor
class CreateJobLocationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<JobDetailsModel>
) : SingleUseCase<JobDetailsModel, String?>(threadExecutor, postExecutionThread, rxFactory),
    JobCreation {

    public override fun buildUseCaseSingle(params: String?): Single<JobDetailsModel> {
        // Null is rejected inside the returned Single rather than thrown, so callers get it on the
        // error path like any other failure.
        if (params == null) {
            return Single.error(IllegalArgumentException("params must be provided"))
        }

        return workPreferencesRepository.createJobLocation(name = params)
            .onErrorResumeNext { appendLogoutSourceToAuthenticationException(it) }
            .doOnError(authenticationFailureInterceptor)
    }

    /**
     * The label names this operation so an authentication failure can be traced back to it.
     */
    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(
            throwable, "Profile - create job location"
        )
}
