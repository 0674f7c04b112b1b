/*
 * For a logged-in user with applied-jobs sync enabled, refreshes the applied jobs and then fetches
 * them from one of two repository sources, chosen by a feature flag. buildUseCaseCompletable
 * checks the login state and the sync flag. It chains refresh with selectAppliedJobsSource and
 * sends any error through the authentication failure appender and interceptor. If the user is
 * logged out or sync is off, it completes without doing any work.
 */
package com.stepstone.base.domain.interactor

import app.contract.FeatureFlags
import app.data.repository.AppliedJobsRepository
import app.experiments.FeatureFlag
import app.function.CompletableUseCase
import app.rx.SingleCombiner
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCSynchronizeAppliedJobsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val featureResolver: FeatureFlags,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    private fun selectAppliedJobsSource(): Completable {
        // Only the fetch step depends on this flag, and refresh runs first on both paths.
        return if (featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_APPLIED_JOBS)) {
            appliedJobsRepository.fetchConsolidatedAppliedJobs()
        } else {
            appliedJobsRepository.fetchAppliedJobs()
        }
    }

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // Single.just reads both values while this method runs, not on subscription, so a later
        // subscription still uses the login and flag state from build time.
        return SingleCombiner.zipToPair(
            Single.just(sessionUtil.isLoggedIn()),
            Single.just(featureResolver.isEnabled(FeatureFlag.APPLIED_JOBS_SYNCHRONIZATION))
        ).flatMapCompletable { (isLoggedIn, isAppliedSyncEnabled) ->
            if (isLoggedIn && isAppliedSyncEnabled) {
                appliedJobsRepository.refresh()
                    .andThen(selectAppliedJobsSource())
                    .onErrorResumeNext {
                        // A refresh or fetch error is replaced by the Completable the appender
                        // builds from it, tagged with this logout source, and doOnError then hands
                        // any remaining error to the interceptor.
                        authenticationFailureSourceAppender.apply(
                            it,
                            logoutSource = "Applied jobs"
                        )
                    }
                    .doOnError(authenticationFailureInterceptor)
            } else {
                // The user is logged out or sync is disabled, so this completes at once without
                // touching the repository.
                Completable.complete()
            }
        }
    }
}
