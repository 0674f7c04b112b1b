/*
 * Drives a Discover screen of user recommendations. Paging use cases fetch pages and store them in
 * a local repository. Persisted info for the stored offers is then loaded, and the screen state is
 * rebuilt from the repository list. Login, saved-job, apply-status and updated-id streams feed
 * changed offers back through the same enrich-and-rebuild path. Tracking events fire on page views
 * and fetch completions. onCleared disposes every use case the class holds.
 */
package com.stepstone.feature.discover.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.tracking.SearchAndListingTrackingInfo

import app.util.plusOne

import com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.presentation.OfferSavingActions
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.command.event.DiscoverRecommenderEvent.RecommenderScreenType
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase

import app.livedata.SingleEventLiveData

import app.result.Result

import app.rx.CallbackCompletableObserver
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter

import app.listing2.ApplyStatusModel
import result.Result as ApplyResult
import app.listing2.ListingModel
import app.listing2.OfferModel
import app.listing2.UserRecommendationsModel
import app.listing2.toIdList

import tracking2.TrackingSource

import app.log.Logger

import app.data.repository.ApplyCompleteTracker
import app.data.repository.ListingTracker

import app.contract.FeatureFlags
import app.contract.LoginEvents.LoginEventResult

import tracking3.TrackerType

import app.listeners.DiscoverEventTrackingRepository
import app.listeners.FlagListener

import app.experiments.FeatureFlag

import toothpick.InjectConstructor


import app.selection2.SelectedOfferItem


import app.refresh.Refreshable

/**
 * Built by constructor injection. Refreshable and OfferSavingActions calls go to the injected
 * delegates, except changeOfferSavedStatus, which is overridden below. The class is also the
 * delegate's SavingOfferListener once registerObservers runs.
 */
@InjectConstructor
internal class SCDiscoverViewModel(
    userRecommendationsFirstPageUseCase: SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase,
    userRecommendationsNextPageUseCase: SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase,
    getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    getUpdatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
    getSavedJobsIdsUseCase: GetSavedJobsIdsUseCase,
    reloadJobsUseCase: SCReloadJobsUseCase,
    getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    userRecommendationsLocalRepository: ApplyCompleteTracker,
    pageViewTrackingRepository: FlagListener,
    eventTrackingRepository: ListingTracker,
    discoverEventTrackingRepository: DiscoverEventTrackingRepository,
    savingOfferOnListFunctionalityDelegate: OfferSavingActions,
    featureResolver: FeatureFlags,
    sessionUtil: SCSessionUtil,
    pendingApplicationListFunctionalityDelegate: Refreshable
) : SCAbstractDiscoverViewModel(sessionUtil),
    Refreshable by pendingApplicationListFunctionalityDelegate,
    OfferSavingActions by savingOfferOnListFunctionalityDelegate,
    OfferSavingActions.SavingOfferListener {

    /**
     * The constructor parameters are not properties, so each one the class uses later is kept here
     * under a private field.
     */
    private val firstPageRecommendationsUseCase = userRecommendationsFirstPageUseCase
    private val nextPageRecommendationsUseCase = userRecommendationsNextPageUseCase
    private val persistedInfoForOffersUseCase = getPersistedInfoForOffersUseCase
    private val listenForLoginEventUseCase = listenForLoginEventUseCase
    private val updatedJobsIdsUseCase = getUpdatedJobsIdsUseCase
    private val savedJobsIdsUseCase = getSavedJobsIdsUseCase
    private val reloadJobsUseCase = reloadJobsUseCase
    private val updatedApplyStatusUseCase = getUpdatedApplyStatusUseCase
    private val userRecommendationsRepository = userRecommendationsLocalRepository
    private val pageViewTrackingRepository = pageViewTrackingRepository
    private val eventTrackingRepository = eventTrackingRepository
    private val discoverEventTrackingRepository = discoverEventTrackingRepository
    private val savingOfferDelegate = savingOfferOnListFunctionalityDelegate
    /**
     * Gates every fetch on SHOW_USER_RECOMMENDATIONS and decides whether first-page fetches send
     * tracking.
     */
    private val featureResolver = featureResolver

    /**
     * Holds the negation of isLoggedIn, as posted by toggleRefreshFlag.
     */
    private val mutableRefreshFlag = MutableLiveData<Boolean>()
    val refreshFlag: LiveData<Boolean> = mutableRefreshFlag

    /**
     * Resolves lazily to the inherited mutableScreenState, so readers of getStateLiveData and the
     * writers below share one LiveData.
     */
    private val stateLiveData by lazy { mutableScreenState }

    /**
     * Receives PositionAction events posted from onJobRemoved.
     */
    val navigationEvents = SingleEventLiveData<PositionAction>()


    /**
     * The data state is reset before fetching, so fetchFirstPage reads currentPage from the fresh
     * InternalDataState. The screen shows no model with Idle status until a result arrives.
     */
    private fun loadInitialPage() {
        internalDataState = InternalDataState()
        mutableScreenState.value = ScreenState(null, Result.Idle)
        fetchFirstPage()
    }

    private fun fetchFirstPage() {
        // With the flag off, nothing is requested and the screen stays at whatever state it
        // already has.
        if (featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            // pages hold 10 recommendations each
            firstPageRecommendationsUseCase.execute(
                RecommendationsFetchObserver(featureResolver.isTrackingEnabled()),
                PagingParams(10, currentPage.toInt(), pageLimit)
            )
        }
    }

    /**
     * Always passes false for tracking, so completed next-page fetches never report seen or empty
     * recommendations.
     */
    private fun fetchNextPage() {
        if (featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            nextPageRecommendationsUseCase.execute(
                RecommendationsFetchObserver(false),
                PagingParams(10, currentPage.toInt(), pageLimit)
            )
        }
    }

    /**
     * Each of the three subscriptions ends in loadListingsByIds, so any change to a job
     * re-enriches the matching stored recommendations.
     */
    fun registerObservers() {
        updatedJobsIdsUseCase.execute(UpdatedJobsIdsObserver())
        savingOfferDelegate.listenForChangeJobsEvents(this)
        updatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    fun observeLoginEvent() {
        listenForLoginEventUseCase.execute(LoginEventObserver())
    }

    /**
     * Uses postValue, so it can be called off the main thread. It posts true when logged out and
     * false when logged in.
     */
    fun toggleRefreshFlag() {
        mutableRefreshFlag.postValue(!isLoggedIn)
    }

    /**
     * When the inherited shouldLoad accepts the current state, the shown recommendations are kept
     * and the status goes back to Idle. Then the next page is requested, and the page counter
     * advances only when that fetch completes.
     */
    fun setRefreshing(refreshing: Boolean = false) {
        val screenState = mutableScreenState.value
        if (shouldLoad(screenState, refreshing)) {
            mutableScreenState.value =
                ScreenState(screenState!!.userRecommendationsModel, Result.Idle)
            fetchNextPage()
        }
    }

    /**
     * The offer with its new saved status replaces the stored copy, and the screen is rebuilt from
     * the repository.
     */
    override fun onSavedStatusChanged(listingItemModel: OfferModel, position: Int, totalItems: Int) {
        userRecommendationsRepository.replaceLocalRecommendation(listingItemModel)
        showLocalRecommendations()
    }

    // Rebuilds the screen from the full repository list.
    private fun showLocalRecommendations() {
        // The model gets the inherited pageLimit and prefetchDelay as its limits. Its limitReached
        // feeds allPagesLoaded below.
        val uiModel = UserRecommendationsModel(
            userRecommendations = userRecommendationsRepository.getLocalRecommendations(),
            maxUserRecommendationsLimit = pageLimit,
            currentPage = currentPage,
            maxPagesLimit = prefetchDelay
        )
        // After a rebuild, networkStatus is always Result.Empty, whichever path triggered it.
        mutableScreenState.value = ScreenState(
            userRecommendationsModel = uiModel,
            networkStatus = Result.Empty,
            allPagesLoaded = uiModel.limitReached
        )
    }

    /**
     * Also invoked by LoginEventObserver whenever the login state flips.
     */
    fun resetAndLoad() {
        loadInitialPage()
    }

    /**
     * Loads only when the screen state has never been set, so an existing state, even an error, is
     * not refetched here.
     */
    fun refreshIfEmpty() {
        if (mutableScreenState.value == null) loadInitialPage()
    }

    /**
     * The saved ids are applied by SavedJobsIdsObserver to the recommendations currently on
     * screen.
     */
    fun observeSavedJobs() {
        savedJobsIdsUseCase.execute(SavedJobsIdsObserver())
    }

    fun reloadJobs() {
        reloadJobsUseCase.execute()
    }

    /**
     * Pending recommendations are dropped only when tracking is enabled. With tracking off, they
     * are left untouched.
     */
    fun clearRecommendationsCache() {
        if (featureResolver.isTrackingEnabled() && userRecommendationsRepository.hasPendingRecommendations()) {
            userRecommendationsRepository.clearPendingRecommendations()
        }
    }

    /**
     * Reports the whole local list as one event, or a no-recommendations event when the list is
     * empty.
     */
    private fun trackRecommendationsShown() {
        if (userRecommendationsRepository.hasLocalRecommendations()) {
            // The page comes from the repository's selected tab, which onComplete sets after
            // advancing the counter. For example, after the first fetch the tab is 1, giving rank
            // 10 and page "1".
            val currentPage = userRecommendationsRepository.getSelectedTab()
            // rank of the first recommendation on the current page
            val rank = 10 * currentPage
            val recommendations = userRecommendationsRepository.getLocalRecommendations()
            eventTrackingRepository.trackSimilarListingsRecommender(
                numberOfResultsRequested = rank,
                similarListingIds = recommendations.map { it.offerId.toInt() }.toTypedArray(),
                recommenderType = RecommenderScreenType.DISCOVER,
                currentPage = currentPage.toString()
            )
        } else {
            discoverEventTrackingRepository.trackNoRecommendations()
        }
    }

    /**
     * Builds the same event as trackRecommendationsShown, but for the caller's list. onComplete
     * passes the full local list.
     */
    fun trackRecommendationsSeen(recommendations: List<OfferModel>) {
        val currentPage = userRecommendationsRepository.getSelectedTab()
        val rank = 10 * currentPage
        eventTrackingRepository.trackSimilarListingsRecommender(
            numberOfResultsRequested = rank,
            similarListingIds = recommendations.map { it.offerId.toInt() }.toTypedArray(),
            recommenderType = RecommenderScreenType.DISCOVER,
            currentPage = currentPage.toString()
        )
    }

    /**
     * The page view is tracked first, then the recommendations shown on it.
     */
    fun onPageViewed(pageName: String?) {
        trackPageView(pageName)
        trackRecommendationsShown()
    }

    private fun trackPageView(pageName: String?) {
        // The second argument is true when the repository holds no local recommendations.
        pageViewTrackingRepository.onFlagChanged(pageName, !userRecommendationsRepository.hasLocalRecommendations())
    }

    fun trackNoRecommendations() {
        discoverEventTrackingRepository.trackNoRecommendations()
    }

    /**
     * Uses postValue, so removal callbacks can arrive off the main thread.
     */
    override fun onJobRemoved(position: Int) {
        navigationEvents.postValue(PositionAction.PositionClick(position))
    }

    /**
     * Re-enriches only the one listing whose saved state changed, looked up by its server id.
     */
    override fun onUpdatedSavedJob(listingModel: ListingModel) {
        loadListingsByIds(listOf(listingModel.serverId))
    }

    fun loadListingsByIds(listingIds: List<String>) {
        loadPersistedInfo(listingIds)
    }

    /**
     * Ids with no stored recommendation are dropped. The use case still runs, even with an empty
     * list. On success, PersistedInfoObserver swaps the enriched offers into the repository and
     * rebuilds the screen.
     */
    private fun loadPersistedInfo(listingIds: List<String>) {
        val listingIdModels = mutableListOf<OfferModel>()
        listingIds.forEach { listingId ->
            userRecommendationsRepository.findLocalRecommendation(listingId)?.let { listingIdModels.add(it) }
        }
        persistedInfoForOffersUseCase.execute(PersistedInfoObserver(), listingIdModels)
    }

    /**
     * Disposing each use case and stopping the delegate keeps observers from writing into a
     * cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        firstPageRecommendationsUseCase.dispose()
        nextPageRecommendationsUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        persistedInfoForOffersUseCase.dispose()
        updatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        updatedApplyStatusUseCase.dispose()
        savedJobsIdsUseCase.dispose()
        savingOfferDelegate.stopListeningForChanges()
    }

    override fun changeOfferSavedStatus(
        offer: OfferModel?,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?,
        trackingSource: TrackingSource?,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        // tracking info is rebuilt for the position; the tracking source keeps the delegate's default
        savingOfferDelegate.changeOfferSavedStatus(offer, position, createTrackingEvent(position), globalTrackingExcludedTrackers = globalTrackingExcludedTrackers)
    }

    /**
     * Failed apply results are ignored. A success reloads the affected listing so its apply state
     * shows.
     */
    inner class ApplyStatusObserver : SubscriberAdapter<ApplyResult<ApplyStatusModel>>() {
        override fun onNext(wrappedApplyStatusModel: ApplyResult<ApplyStatusModel>) {
            if (wrappedApplyStatusModel.isSuccess) {
                val applyStatusModel = wrappedApplyStatusModel.value
                Logger.instance.info("Apply status changed. Event: applyStatusModel. Refreshing recommendations.")
                loadListingsByIds(listOf(applyStatusModel.listingServerId!!))
            }
        }
    }

    /**
     * Updates are ignored until at least one page has completed, because currentPage is 0 before
     * that.
     */
    inner class UpdatedJobsIdsObserver : SubscriberAdapter<List<String>>() {
        override fun onNext(jobsIds: List<String>) {
            if (currentPage > 0) loadListingsByIds(jobsIds)
        }
    }

    fun getStateLiveData(): LiveData<ScreenState> {
        return stateLiveData
    }

    /**
     * The position is zero-based into the local list, while the click is tracked one-based:
     * position 0 is tracked as 1. An out-of-range position returns null and tracks nothing.
     */
    fun getListingItemViewModel(position: Int): SelectedOfferItem? {
        val selectedOffer = userRecommendationsRepository.getLocalRecommendations().getOrNull(position)
        return if (selectedOffer != null) {
            eventTrackingRepository.trackListingClicked(selectedOffer.offerId, position.plusOne())
            SelectedOfferItem(selectedOffer, createTrackingEvent(position))
        } else {
            null
        }
    }

    /**
     * Completion means the use case has stored a page in the repository. The observer then
     * advances paging, enriches the list and tracks.
     */
    inner class RecommendationsFetchObserver(private val shouldSendTracking: Boolean) : CallbackCompletableObserver() {

        /**
         * currentPage is 0 until a fetch completes after the last reset.
         */
        private fun isNoRecommendationsYet() = currentPage == 0L
        private fun shouldTrackFirstLoad() = shouldSendTracking && isNoRecommendationsYet()
        private fun shouldTrackSeen(haveRecommendations: Boolean) = shouldSendTracking && haveRecommendations
        private fun shouldTrackEmpty(haveRecommendations: Boolean) =
            shouldSendTracking && !haveRecommendations && isNoRecommendationsYet()

        override fun onComplete() {
            val haveRecommendations = userRecommendationsRepository.hasLocalRecommendations()
            if (shouldTrackEmpty(haveRecommendations)) {
                trackNoRecommendations()
            }
            // Each completed fetch moves the counter by one, for example 0 to 1. setSelectedTab
            // then stores the new value for tracking.
            internalDataState = internalDataState.copy(currentPage = internalDataState.currentPage + 1L)
            userRecommendationsRepository.setSelectedTab(currentPage.toInt())
            val recommendations = userRecommendationsRepository.getLocalRecommendations()
            // The screen is not rebuilt here. It updates when PersistedInfoObserver succeeds.
            loadPersistedInfo(recommendations.toIdList())
            // haveRecommendations was read before the page advanced, so it reflects the result of
            // this fetch.
            if (shouldTrackSeen(haveRecommendations)) {
                trackRecommendationsSeen(recommendations)
                // The tracked batch leaves the pending list, so it is not reported again; the shown
                // (local) list stays, the screen and later pages are built from it.
                userRecommendationsRepository.clearPendingRecommendations()
            }
        }

        /**
         * The current model is kept with the error as status. The page counter is not advanced, so
         * a later request asks for the same page again.
         */
        override fun onError(e: Throwable) {
            val iScreenState = mutableScreenState.value
            val userRecommendationModel = iScreenState?.userRecommendationsModel?.copy()
            this@SCDiscoverViewModel.mutableScreenState.value = ScreenState(
                userRecommendationModel,
                Result.of(e)
            )
            // On a tracked first-page fetch, an error is reported as no recommendations.
            if (shouldTrackFirstLoad()) trackNoRecommendations()
        }
    }

    inner class PersistedInfoObserver : CallbackMaybeObserver<List<OfferModel>>() {
        /**
         * A failed enrichment keeps the shown model and only replaces the status.
         */
        override fun onError(e: Throwable) {
            Logger.instance.error(e, "Could not fetch persisted info!")
            mutableScreenState.value = ScreenState(mutableScreenState.value?.userRecommendationsModel, Result.of(e))
        }

        /**
         * Each returned offer overwrites its stored counterpart before the full list is
         * republished.
         */
        override fun onSuccess(litingItemModels: List<OfferModel>) {
            litingItemModels.forEach { userRecommendationsRepository.replaceLocalRecommendation(it) }
            showLocalRecommendations()
        }
    }

    /**
     * Events that repeat the current login state are ignored. A real change resets paging and
     * reloads from the first page.
     */
    inner class LoginEventObserver : SubscriberAdapter<LoginEventResult>() {
        override fun onNext(event: LoginEventResult) {
            if (isLoggedIn != event.isLoggedIn) {
                isLoggedIn = event.isLoggedIn
                resetAndLoad()
            }
        }
    }

    /**
     * Walks the recommendations currently on screen rather than the repository list. It marks each
     * one saved when its offerId is in the returned ids.
     */
    private inner class SavedJobsIdsObserver : CallbackMaybeObserver<List<String>>() {

        override fun onSuccess(result: List<String>) {
            // marks each shown recommendation as saved or not saved
            this@SCDiscoverViewModel.getStateLiveData().value?.userRecommendationsModel?.userRecommendations?.forEach {
                val alreadySaved = result.contains(it.offerId)
                userRecommendationsRepository.replaceLocalRecommendation(
                    it.copy(
                        isSaved = alreadySaved
                    )
                )
            }
            // The screen is rebuilt only when a model was already shown, so an empty or Idle
            // screen is left alone.
            if (this@SCDiscoverViewModel.getStateLiveData().value?.userRecommendationsModel != null) {
                showLocalRecommendations()
            }
        }
    }
}
