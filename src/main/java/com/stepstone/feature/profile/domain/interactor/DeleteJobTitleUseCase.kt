/*
 * Deletes a job title by id through the work-preferences repository as a Completable use case. The
 * executors and rx factory are only handed to the CompletableUseCase base. A null id produces an
 * error Completable with IllegalArgumentException instead of a repository call. Repository
 * failures are passed to the source appender with the tag "Profile - delete job title", and the
 * resulting error is then observed by the authentication-failure interceptor.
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
class DeleteJobTitleUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable
) : CompletableUseCase<Int?>(threadExecutor, postExecutionThread, rxFactory),
    JobDeletion {

    public override fun buildUseCaseCompletable(params: Int?): Completable {
        // A non-null id goes to the repository; null falls through to the error below.
        if (params != null) {
            return workPreferencesRepository.deleteJobTitle(id = params)
                .onErrorResumeNext { appendLogoutSourceToAuthenticationException(it) }
                .doOnError(authenticationFailureInterceptor)
        }
        // Only a null id gets here, and it fails through the Completable instead of throwing.
        return Completable.error(IllegalArgumentException("params must be provided"))
    }

    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(throwable, "Profile - delete job title")
}
