/*
 * Clears any stored top recommendations and then, only when the feature flag is on, fetches
 * similar listings for the given params. It removes offers the user already applied to, keeps at
 * most three and stores them in ApplyCompleteTracker. A failed fetch is first passed to the
 * authentication-failure appender for recovery. If that still fails, the error goes to the
 * interceptor, is tracked as a recommender "timeout" or "error", and is recorded as non-fatal.
 * With the flag off the Completable completes at once. remoteCount and filteredCount are instance
 * fields written as the chain runs.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import io.reactivex.SingleSource
import com.android.volley.TimeoutError
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.FeatureFlags
import di.PostExecutionThread
import di.ThreadExecutor
import app.experiments.FeatureFlag
import app.function.CompletableUseCase
import javax.inject.Inject
import timber.log.Timber
import app.listing2.OfferModel
import app.listing2.SimilarListingsParams
import app.data.repository.AppliedJobsRepository
import app.data.repository.ApplyCompleteTracker
import app.data.repository.AttractorApi
import app.data.repository.ListingTracker
import app.data.repository.NonFatalEventTrackingRepository
import app.session.SessionError

class SCFetchAndStoreListingRecommendationsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val remoteRepository: AttractorApi,
    private val localRepository: ApplyCompleteTracker,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val featureResolver: FeatureFlags,
    private val eventTrackingRepository: ListingTracker,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<OfferModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<SimilarListingsParams?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Size of the last unfiltered list returned by getSimilarListings.
     */
    private var remoteCount: Int = 0
    /**
     * Size after applied jobs are removed but before the cut to three: five remote offers with two
     * already applied give 3.
     */
    private var filteredCount: Int = 0

    override fun buildUseCaseCompletable(params: SimilarListingsParams?): Completable {
        // Null params fail the returned Completable rather than throwing, so the subscriber
        // receives the IllegalArgumentException.
        params
            ?: return Completable.error(IllegalArgumentException("recommendation params shouldn't be null"))
        // Runs eagerly when the Completable is built, before subscription and whatever the flag
        // says, so old recommendations are gone even if the fetch is skipped or fails.
        if (localRepository.hasTopRecommendations()) {
            localRepository.clearTopRecommendations()
            Timber.d("Clearing listing recommendations from local repository")
        }
        if (featureResolver.isEnabled(FeatureFlag.SHOW_LISTING_RECOMMENDER_ON_APPLY_SCREEN)) {
            // onErrorResumeNext sits before doOnError, so the failure handlers see an error only
            // if the appender's replacement source also fails; a recovered list flows on to
            // filtering and storing.
            return remoteRepository.getSimilarListings(params)
                .doOnSuccess {
                    remoteCount = it.size

                    logLoadedRecommendations(it)
                }
                .onErrorResumeNext { recoverWithAuthenticationSource(it) }
                .doOnError {
                    interceptFailure(it)

                    reportFetchFailure(it)

                    logFetchError(it)
                }
                .map { filterAppliedJobs(it).take(3) }
                .doOnSuccess {
                    // Runs only on success, so after a failed fetch the local store stays cleared.
                    localRepository.setTopRecommendations(it)
                }
                .toCompletable()
        }
        // Flag off: nothing is fetched, and the clearing above has still happened.
        return Completable.complete()
    }

    /**
     * The string labels where the authentication failure came from.
     */
    private fun recoverWithAuthenticationSource(throwable: Throwable): SingleSource<out List<OfferModel>> =
        authenticationFailureSourceAppender.apply(throwable, "Listing - recommendations")

    private fun filterAppliedJobs(recommendations: List<OfferModel>): List<OfferModel> {
        val appliedJobIds = appliedJobsRepository.getAppliedJobIds()
        Timber.d("Already applied jobs: %s", appliedJobIds.joinToString())
        // Matches on offerId, so an offer is dropped when its id is among the applied job ids.
        val filteredRecommendations = recommendations.filter { it.offerId !in appliedJobIds }
        filteredCount = filteredRecommendations.size
        return filteredRecommendations
    }

    private fun interceptFailure(it: Throwable) {
        authenticationFailureInterceptor.accept(it)
    }

    private fun logFetchError(throwable: Throwable) {
        // Errors without a message are recorded with a fixed placeholder text.
        nonFatalEventTrackingRepository.recordListingFetchError(throwable.message ?: "Empty error message")
        Timber.d("Couldn't fetch job offer recommendations")
    }

    private fun logLoadedRecommendations(recommendations: List<OfferModel>) {
        Timber.d(
            "Listing Recommendations loaded from remote API: %s",
            recommendations.joinToString { it.offerId }
        )
    }

    private fun reportFetchFailure(throwable: Throwable) {
        // Only a SessionError wrapping a Volley TimeoutError counts as "timeout"; every other
        // failure, including non-session errors, is tracked as "error".
        if (throwable is SessionError && throwable.volleyError is TimeoutError) {
            eventTrackingRepository.trackRecommenderError("timeout", "listing")
        } else {
            eventTrackingRepository.trackRecommenderError("error", "listing")
        }
    }
}
