/*
 * Loads the next page of user recommendations from the remote API, appends the filtered page to
 * local storage and tracks the page load, all as one Completable. Job IDs already stored, saved or
 * applied to are gathered first into one list. That list is sent to the API as exclusions and
 * reused when filtering the result. Failures go to the authentication-failure appender, and errors
 * that still come out are tracked, reported and passed to the authentication interceptor. The
 * emitted value is dropped, so callers see only completion or error.
 */
package com.stepstone.feature.discover.domain.interactor

import app.data.repository.AppliedJobsRepository
import app.data.repository.ApplyCompleteTracker
import app.data.repository.AttractorApi
import app.data.repository.ListingTracker
import app.data.repository.NonFatalEventTrackingRepository
import app.data.repository.PreferencesStorage
import app.data.repository.SavedJobsRepository
import app.data.repository.UserRepository
import app.listing2.OfferModel
import app.listing2.toIdList
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import di.PostExecutionThread
import di.ThreadExecutor
import tracking2.SearchType
import toothpick.InjectConstructor

@InjectConstructor
internal class SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    preferenceRepository: PreferencesStorage,
    userRepository: UserRepository,
    private val recommendationsRemoteRepository: AttractorApi,
    private val recommendationsLocalRepository: ApplyCompleteTracker,
    private val eventTrackingRepository: ListingTracker,
    private val savedJobsRepository: SavedJobsRepository,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<OfferModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : BaseUserRecommendationsUseCase(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    recommendationsLocalRepository,
    nonFatalEventTrackingRepository,
    userRepository,
    preferenceRepository,
    eventTrackingRepository
) {

    override fun buildUseCaseCompletable(paramSCs: SCAbstractDiscoverViewModel.PagingParams?): Completable {
        // Missing paging params fail the Completable at once instead of throwing during assembly.
        val pagingParams = paramSCs
            ?: return Completable.error(IllegalArgumentException("recommendation paramSCs shouldn't be null"))

        // One mutable list is shared by three steps: it is filled inside fromCallable, read by the
        // API call in flatMap and read again by filterRecommendations. So it must be filled before
        // the fetch runs.
        val excludedJobsIds = arrayListOf<String>()
        return Single.fromCallable {
            collectExcludedJobIds(excludedJobsIds)
        }.flatMap {
            // The lambda ignores its emitted value and reads the captured excludedJobsIds, which
            // is the same list object.
            recommendationsRemoteRepository.fetchUserRecommendations(resolveUserId(), pagingParams.limit, excludedJobsIds)
        }.doOnSuccess {
            logLoadedRecommendations(it)
        }.onErrorResumeNext {
            buildErrorFallback(it)
        }.doOnError {
            trackFetchError(it)
            reportNonFatalError(it)
            // Runs after tracking and reporting, so those still happen whatever the interceptor
            // does with the error.
            authenticationFailureInterceptor.accept(it)
        }.doOnSuccess {
            recommendationsLocalRepository.addLocalRecommendations(filterRecommendations(it, excludedJobsIds, pagingParams))
            // The page number is one-based here (currentPage + 1). The tracked IDs are all fetched
            // offers, not only the filtered ones that were stored.
            eventTrackingRepository.trackResultListPageLoaded(
                pagingParams.currentPage + 1,
                it.toIdList().toTypedArray(),
                SearchType.DISCOVER
            )
        }.ignoreElement()
    }

    private fun buildErrorFallback(throwable: Throwable): SingleSource<out List<OfferModel>> {
        // The string labels where the authentication failure came from.
        return authenticationFailureSourceAppender.apply(throwable, "Suggested - next page")
    }

    /**
     * Appends to the caller's list rather than building a new one, and keeps duplicates when an ID
     * appears in more than one source. The list is returned for the fromCallable emission.
     */
    private fun collectExcludedJobIds(excludedJobsIds: java.util.ArrayList<String>): java.util.ArrayList<String> {
        val applyJobsIds = recommendationsLocalRepository.getLocalRecommendations().toIdList()
        val savedJobsIds = savedJobsRepository.getSavedJobIds()
        val appliedJobsIds = appliedJobsRepository.getAppliedJobIds()
        excludedJobsIds.addAll(applyJobsIds)
        excludedJobsIds.addAll(savedJobsIds)
        excludedJobsIds.addAll(appliedJobsIds)
        return excludedJobsIds
    }
}
