/*
 * Creates a job title from a name through the work-preferences repository and yields the created
 * JobDetailsModel as a Single. The executors and rx factory are only handed to the SingleUseCase
 * base. A null name ends in an error Single and never reaches the repository. Repository errors
 * are first passed to the source appender with the tag "Profile - create job title", then observed
 * by the authentication-failure interceptor.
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
class CreateJobTitleUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<JobDetailsModel>
) : SingleUseCase<JobDetailsModel, String?>(threadExecutor, postExecutionThread, rxFactory),
    JobCreation {

    public override fun buildUseCaseSingle(params: String?): Single<JobDetailsModel> {
        // The null check returns an error Single instead of throwing, so the caller's error
        // handler receives it.
        if (params == null) {
            return Single.error(IllegalArgumentException("params must be provided"))
        }

        return workPreferencesRepository.createJobTitle(name = params)
            .onErrorResumeNext { appendLogoutSourceToAuthenticationException(it) }
            .doOnError(authenticationFailureInterceptor)
    }

    /**
     * This tag marks the job-title creation path, apart from the job-location one.
     */
    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(
            throwable, "Profile - create job title"
        )
}
