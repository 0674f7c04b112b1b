/*
 * Fetches the first page of user recommendations and replaces the stored ones. The use case
 * collects saved and applied job ids, clears stored recommendations, and requests a page that
 * excludes those ids. It then filters the page and stores it along with the loading flag. On error
 * it tags the failure with a source label, tracks and reports it, and hands it to the
 * authentication interceptor. The Completable signals only success or failure, and helpers such as
 * resolveUserId and filterRecommendations come from BaseUserRecommendationsUseCase.
 */
package com.stepstone.feature.discover.domain.interactor

import io.reactivex.SingleSource
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import di.PostExecutionThread
import di.ThreadExecutor
import timber.log.Timber
import app.listing2.OfferModel
import app.data.repository.AppliedJobsRepository
import app.data.repository.ApplyCompleteTracker
import app.data.repository.AttractorApi
import app.data.repository.ListingTracker
import app.data.repository.NonFatalEventTrackingRepository
import app.data.repository.PreferencesStorage
import app.data.repository.SavedJobsRepository
import app.data.repository.UserRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(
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

    override fun buildUseCaseCompletable(params: SCAbstractDiscoverViewModel.PagingParams?): Completable {
        // Null params produce a failed Completable, not a thrown exception, so the error reaches
        // the subscriber.
        if (params == null) {
            return Completable.error(IllegalArgumentException("recommendation params shouldn't be null"))
        }
        // A new list is made on each call and filled inside the callable. The request and the
        // filter read it only later in the chain, so it is complete before they use it.
        val excludedJobsIds = mutableListOf<String>()
        // The callable's Unit result is ignored; what matters is its side effect on
        // excludedJobsIds.
        return Single.fromCallable {
            val savedOfferIds = savedJobsRepository.getSavedJobIds()
            val appliedOfferIds = appliedJobsRepository.getAppliedJobIds()
            excludedJobsIds.addAll(savedOfferIds)
            excludedJobsIds.addAll(appliedOfferIds)
            Timber.d("ExcludedIds: ${excludedJobsIds.size}")
        }.doOnSuccess {
            // Clearing runs before the request, so a failed request still leaves no stored
            // recommendations.
            clearLocalRecommendations()
        }.flatMap {
            // A failure here skips the success handlers and goes to the error path below.
            recommendationsRemoteRepository.getRecommendations(
                resolveUserId(),
                params.limit,
                excludedJobsIds
            )
        }.doOnSuccess {
            logLoadedRecommendations(it)
        }.onErrorResumeNext { throwable ->
            appendFailureSource(throwable)
        }.doOnError { throwable ->
            trackFetchError(throwable)
            // onErrorResumeNext comes before this block, so these handlers see the error emitted
            // by appendFailureSource's source.
            reportNonFatalError(throwable)
            // A failure stores false for the loading flag.
            recommendationsLocalRepository.persistLoading(false)
            authenticationFailureInterceptor.accept(throwable)
        }.doOnSuccess { recommendations ->
            val filtered = filterRecommendations(recommendations, excludedJobsIds, params)
            recommendationsLocalRepository.addLocalRecommendations(filtered)
            // Holds true only if at least one recommendation survives filtering; an empty list
            // stores false.
            recommendationsLocalRepository.persistLoading(filtered.isNotEmpty())
        }.ignoreElement()
    }

    /**
     * The label identifies this request as the first page in the failure source the appender
     * attaches.
     */
    private fun appendFailureSource(throwable: Throwable): SingleSource<out List<OfferModel>> =
        authenticationFailureSourceAppender.apply(throwable, "Suggested - first page")

    /**
     * Clear recommendations only for 1st page
     */
    private fun clearLocalRecommendations() {
        // Clears only when something is stored, so an empty store logs nothing.
        if (recommendationsLocalRepository.hasLocalRecommendations()) {
            recommendationsLocalRepository.clearLocalRecommendations()
            Timber.d("Clearing user recommendations from local repository")
        }
    }
}
