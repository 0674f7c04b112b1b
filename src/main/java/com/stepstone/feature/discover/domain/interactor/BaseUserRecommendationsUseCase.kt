/*
 * Filters and caps fetched user job recommendations against locally stored ones, and reports fetch
 * failures, for subclasses that build a paging Completable. Subclasses fetch a page and pass it
 * through filterRecommendations before storing it. They resolve the user ID and call the error
 * helpers from their Rx chains. The ApplyCompleteTracker supplies the stored list, whose size
 * drives the paging cap.
 */
package com.stepstone.feature.discover.domain.interactor

import app.data.repository.ApplyCompleteTracker
import app.data.repository.ListingTracker
import app.data.repository.NonFatalEventTrackingRepository
import app.data.repository.PreferencesStorage
import app.data.repository.UserRepository
import app.function.CompletableUseCase
import app.listing2.OfferModel
import app.session.SessionError
import com.android.volley.TimeoutError
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import di.PostExecutionThread
import di.ThreadExecutor
import app.log.Logger

abstract class BaseUserRecommendationsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recommendationsLocalRepository: ApplyCompleteTracker,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesStorage,
    private val eventTrackingRepository: ListingTracker
) : CompletableUseCase<SCAbstractDiscoverViewModel.PagingParams>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Removes offers whose offerId is in excludedJobsIds and may then cut the rest to fit under
     * params.offset. The cap is at most params.limit and never below zero.
     */
    protected fun filterRecommendations(
        listingsToFilter: List<OfferModel>,
        excludedJobsIds: List<String>,
        params: SCAbstractDiscoverViewModel.PagingParams
    ): List<OfferModel> {
        Logger.log("User Recommendations before filter: ${listingsToFilter.size}")

        val applyJobs = recommendationsLocalRepository.getLocalRecommendations()
        // Can be negative when more offers are already stored than the offset. The
        // coerceAtLeast(0) below turns that into taking none.
        val sizeLimit = params.offset - applyJobs.size
        val filteredListings = listingsToFilter.filter { !excludedJobsIds.contains(it.offerId) }
        // Cap the new listings so the stored total does not go past the offset
        val takenListingsReducedByApplied =
            if (applyJobs.size + listingsToFilter.size > params.offset) {
                val listingsLimit = if (sizeLimit > params.limit) params.limit else sizeLimit
                filteredListings.take(listingsLimit.coerceAtLeast(0))
            } else {
                filteredListings
            }
        Logger.log("User Recommendations after filter: ${takenListingsReducedByApplied.size}")
        return takenListingsReducedByApplied
    }

    /**
     * Prefers the logged-in user's id and falls back to the tracking ID kept in preferences when
     * getUser() returns null or its id is null.
     */
    protected fun resolveUserId() =
        userRepository.getUser()?.id ?: preferencesRepository.getTrackingMyStepstoneId()

    protected fun reportNonFatalError(it: Throwable) {
        // A null message is replaced with fixed text so the tracker always receives a string.
        nonFatalEventTrackingRepository.trackNonFatalEvent(it.message ?: "Empty error message")
        Logger.log("Couldn't fetch user recommendations")
    }

    protected fun trackFetchError(error: Throwable) {
        // Counts as a timeout only when a SessionError wraps a Volley TimeoutError. Every other
        // failure, including a bare TimeoutError, is tracked as a generic error.
        if (error is SessionError && error.volleyError is TimeoutError) {
            eventTrackingRepository.trackRecommenderError("timeout", "user")
        } else {
            eventTrackingRepository.trackRecommenderError("error", "user")
        }
    }

    protected fun logLoadedRecommendations(recommendedOffers: List<OfferModel>) {
        Logger.log("User Recommendations loaded from remote API: %s", recommendedOffers.joinToString { it.offerId })
    }
}
