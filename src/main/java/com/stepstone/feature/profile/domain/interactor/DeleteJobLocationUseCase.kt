/*
 * Deletes a job location by id through the work-preferences repository as a Completable use case.
 * The executors and rx factory are only handed to the CompletableUseCase base. A null id yields an
 * error Completable carrying IllegalArgumentException. Failures from the repository are handed to
 * the source appender, tagged "Profile - delete job location", and whatever error follows is then
 * seen by the authentication-failure interceptor before it reaches the subscriber.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Completable
import jobpreferences.JobDeletion
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import workpreferences.WorkPreferencesRepository

@InjectConstructor
class DeleteJobLocationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable
) : CompletableUseCase<Int?>(threadExecutor, postExecutionThread, rxFactory),
    JobDeletion {

    public override fun buildUseCaseCompletable(params: Int?): Completable {
        // Only a non-null id reaches the repository; the error case is the fallthrough below.
        if (params != null) {
            return workPreferencesRepository.deleteJobLocation(id = params)
                .onErrorResumeNext { appendLogoutSourceToAuthenticationException(it) }
                .doOnError(authenticationFailureInterceptor)
        }
        // Reached only when the id is null, and it is reported on the error path rather than
        // thrown.
        return Completable.error(IllegalArgumentException("params must be provided"))
    }

    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(
            throwable, "Profile - delete job location"
        )
}
