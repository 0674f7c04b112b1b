/*
 * Drives a job-listing screen opened from a saved alert: it loads the alert, then pages through
 * its listings and publishes each result as a new immutable ScreenState through LiveData. Control
 * runs from loadAlert, optionally through app initialisation, to AlertLoadObserver, which stores
 * the alert and requests page 0. Later pages are pulled by refreshAlertListings, and
 * NextPageObserver merges them into the current page. Separate streams started by
 * subscribeToUpdates and subscribeToLoginEvents patch individual listings, reload jobs or update
 * the login flag. All of them read and replace the same mutableScreenState and internalDataState.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.presentation.OfferSavingActions
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase

import app.init.InitOptions
import app.listing2.ApplyStatusModel
import notification.NotificationTransferObject
import livedata.SingleLiveEvent
import app.log.Logger
import app.contract.LoginEvents
import network.NetworkStatus
import app.rx.CallbackCompletableObserver
import app.rx.SubscriberAdapter
import app.rx.CallbackSingleObserver
import selectedoffer.SelectedOfferAlertItem
import app.refresh.Refreshable
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.ListingItemModel
import app.listing2.ListingModel
import app.listing2.SearchResultsModel
import events.tracking.TrackingEvent
import tracking2.SearchType
import tracking2.SearchEventTrackingInfo
import app.data.repository.AlertsLoginTracker
import app.data.repository.ListingTracker
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import toothpick.InjectConstructor

/**
 * Refreshable and OfferSavingActions calls go to the injected delegates. This class passes itself
 * to the saving delegate in subscribeToUpdates, and onSaveOffer and onListingsChanged react when
 * offers change.
 */
@InjectConstructor
class SCJobSearchResultListFromAlertViewModel(
    private val pageViewTrackingRepository: PageViewRepository,
    private val loadListingsUseCase: SCLoadAlertListingsUseCase,
    private val loadAlertUseCase: SCLoadAlertUseCase,
    private val initApplicationUseCase: SCInitApplicationUseCase,
    private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase,
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val getUpdatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
    private val reloadJobsUseCase: SCReloadJobsUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val eventTrackingRepository: ListingTracker,
    private val sessionUtil: SCSessionUtil,
    private val appIndexingRepository: AlertsLoginTracker,
    private val savingOfferOnListFunctionalityDelegate: SavingOfferOnListFunctionalityDelegateImpl,
    private val pendingApplicationListFunctionalityDelegate: Refreshable
) : ViewModel(),
    Refreshable by pendingApplicationListFunctionalityDelegate,
    OfferSavingActions by savingOfferOnListFunctionalityDelegate,
    OfferSavingActions.Callbacks {

    // Stays null until loadAlert first runs, and initializeAlertListings relies on that to load
    // the alert only once per ViewModel instance. Every handler below replaces the whole value
    // rather than mutating it.
    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()
    // The lazy delegate only hands out the same MutableLiveData as a read-only type.
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

    // currentPage counts the pages already loaded: 0 before the first page arrives and 1 after it.
    // loadAlert replaces the whole object, which clears the alert model and the page count.
    @VisibleForTesting
    internal var internalDataState = InternalDataState()

    // A SingleLiveEvent is used so that rating prompts reach the observer as one-off effects and
    // are not replayed as state.
    private val mutableViewEffects = SingleLiveEvent<ViewEffect>()
    val viewEffects: LiveData<ViewEffect> by lazy { mutableViewEffects }

    // Limits the "first" rating prompt to once for the lifetime of this ViewModel.
    private var ratingPromptShown: Boolean = false

    // UpdatedJobIdsObserver uses this to ignore updates until the first page exists.
    val currentPage: Int get() = internalDataState.currentPage

    val isLoggedIn: Boolean get() = sessionUtil.isLoggedIn()

    // Null until AlertLoadObserver has stored a loaded alert; createOfferDetailsArgs falls back to
    // 0L in that case.
    val alertId: Long?
        get() = internalDataState.alertModel?.alertData?.id

    // Disposes the use cases that this class executes, then lets the ViewModel clear before
    // releasing the saving delegate.
    public override fun onCleared() {
        loadListingsUseCase.dispose()
        loadAlertUseCase.dispose()
        initApplicationUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        getUpdatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        markListingAsSeenUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        super.onCleared()
        savingOfferOnListFunctionalityDelegate.release()
    }

    // attach(this) must happen before the delegate can deliver onSaveOffer or onListingsChanged
    // back to this class.
    fun subscribeToUpdates() {
        getUpdatedJobsIdsUseCase.execute(UpdatedJobIdsObserver())
        savingOfferOnListFunctionalityDelegate.attach(this)
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    fun subscribeToLoginEvents() {
        listenForLoginEventUseCase.execute(LoginStateObserver())
    }

    // When a screen state already exists, the alert is not reloaded. With isAppLaunch true,
    // resetting the new-offers count and tracking the notification still run whether or not the
    // alert is loaded.
    fun initializeAlertListings(
        alertId: String,
        entryPoint: SCSearchResultsScreenEntryPoint.Alerts,
        isAppLaunch: Boolean,
        trackingEvent: NotificationTransferObject?
    ) {
        if (mutableScreenState.value == null) loadAlert(alertId, entryPoint, isAppLaunch)
        if (isAppLaunch) {
            resetNewOffersCountForAlertUseCase.execute(params = alertId)
            trackingEvent?.let { eventTrackingRepository.trackAlertOpened(it) }
        }
    }

    // Requests the next page only when an alert is loaded and shouldReloadScreenState agrees.
    // Setting Loading while keeping the shown results also blocks a second unforced call until the
    // request finishes. After a failed page, refreshAlertListings() does nothing, but
    // refreshAlertListings(true) retries the same page.
    fun refreshAlertListings(force: Boolean = false) {
        val currentState = mutableScreenState.value
        if (internalDataState.alertModel != null && shouldReloadScreenState(currentState, force)) {
            // currentState is non-null here because shouldReloadScreenState returns false for
            // null.
            mutableScreenState.value = ScreenState(currentState!!.searchResults, NetworkStatus.Loading)
            loadCurrentPage()
        }
    }

    // Passes isAppLaunch as false, so this path never runs app initialisation and goes straight to
    // loading the alert.
    fun openAlert(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts) = loadAlert(alertId, entryPoint, false)

    fun trackPageView(alertId: String?) = pageViewTrackingRepository.trackAlertPageView(alertId)

    // Resets the page count and the alert model, and shows Loading with no results. Only an app
    // launch from a MultiplePushNotification entry point initialises the app first;
    // AppInitObserver then loads the alert.
    private fun loadAlert(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts, isAppLaunch: Boolean) {
        internalDataState = InternalDataState(
            trackingSearchSource = entryPoint.trackingSource
        )
        mutableScreenState.value = ScreenState(
            searchResults = null,
            networkStatus = NetworkStatus.Loading
        )
        // Opening from a grouped push notification needs the application to be initialized first
        if (isAppLaunch && entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification) {
            Logger.info("Initializing application")
            initApplicationUseCase.execute(AppInitObserver(alertId), InitOptions(false))
        } else {
            Logger.info("App initialization not needed. Loading alert: $alertId")
            loadAlertUseCase.execute(AlertLoadObserver(), alertId)
        }
    }

    // Because currentPage is the count of loaded pages, it is also the 0-based index of the next
    // page. After the first page it is 1, so page 1 is requested, and NextPageObserver raises the
    // count to 2 on success.
    private fun loadCurrentPage() {
        loadListingsUseCase.execute(
            NextPageObserver(),
            SCLoadAlertListingsUseCase.Params(
                internalDataState.alertModel!!.alertData,
                internalDataState.currentPage
            )
        )
    }

    // Always requests page 0 whatever currentPage holds. It needs alertModel to be set already,
    // which AlertLoadObserver does just before calling it.
    private fun loadFirstPage() {
        loadListingsUseCase.execute(
            FirstPageObserver(),
            SCLoadAlertListingsUseCase.Params(
                internalDataState.alertModel!!.alertData,
                0
            )
        )
    }

    // Ids missing from the current page are dropped by mapNotNull. With no page loaded, the list
    // passed on is empty. PersistedInfoObserver writes the refreshed listings back.
    private fun updateListingsByIds(jobIds: List<String>) {
        val currentPage = screenState.value?.searchResults?.page
        val jobs = jobIds.mapNotNull { currentPage?.findListing(it) }
        getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), jobs)
    }

    // The saved listing is patched into the screen at once. The saved event is emitted first, and
    // only then is the prompt use case asked. Its boolean result reaches onOfferSaved as
    // offerSaved.
    override fun onSaveOffer(listingItemModel: ListingItemModel, listingIndex: Int, saveJobClicksCount: Int) {
        updateListingItem(listingItemModel)
        emitEventSavedUseCase.subscribe {
            shouldShowPromptUseCase.subscribe {
                onOfferSaved(saveJobClicksCount, it)
            }
        }
    }

    // The first true result shows ShowFirstRatingPrompt and sets the flag. Every later call, and
    // any false result, falls through to the click-count rule. For example, a logged-out user with
    // offerSaved false and a count of 10 gets ShowRatingPrompt, while a count of 7 gets nothing.
    private fun onOfferSaved(saveJobClicksCount: Int, offerSaved: Boolean) {
        if (!ratingPromptShown && offerSaved) {
            ratingPromptShown = true
            mutableViewEffects.value = ViewEffect.ShowFirstRatingPrompt
        } else {
            if (shouldShowRatingPrompt(saveJobClicksCount)) {
                mutableViewEffects.value = ViewEffect.ShowRatingPrompt
            }
        }
    }

    // Logged-out users are prompted on every fifth saved offer
    private fun shouldShowRatingPrompt(saveJobClicksCount: Int): Boolean {
        // Counts of 5, 10 and 15 pass this test, and so does a count of 0 because 0 % 5 is 0.
        return !isLoggedIn && saveJobClicksCount % 5 == 0
    }

    // Requires a loaded page with its request and tracking source, or the !! operators throw.
    // splitListings rebuilds the entries, result counts and job-source positions with the given
    // item replaced. The network status is kept, and allPagesLoaded is taken from the page.
    private fun updateListingItem(listingItemModel: ListingItemModel) {
        val currentState = mutableScreenState.value
        val currentPage = mutableScreenState.value?.searchResults?.page!!
        val (updatedEntries, updatedResultCountData, updatedJobSourcePositions) = currentPage.splitListings(listOf(listingItemModel))
        val updatedPage = currentPage.copy(
            entries = updatedEntries,
            resultCountData = updatedResultCountData,
            jobSourcePositions = updatedJobSourcePositions
        )
        val updatedSearchResults = SearchResultsModel(
            mutableScreenState.value?.searchResults?.request!!,
            mutableScreenState.value?.searchResults?.trackingSource!!,
            updatedPage
        )
        mutableScreenState.value = ScreenState(
            updatedSearchResults,
            currentState!!.networkStatus,
            currentPage.isLastPage
        )
    }

    // Loading is allowed only when a state exists, pages remain, and the last load succeeded or
    // the call is forced. For example, allPagesLoaded true blocks even a forced call, and a
    // Loading status blocks an unforced one.
    private fun shouldReloadScreenState(screenState: ScreenState?, isForced: Boolean) =
        screenState != null && !screenState.allPagesLoaded && (screenState.networkStatus == NetworkStatus.Success || isForced)

    // Combines the caller's alertId string with the numeric id of the loaded alert, which is 0L
    // when no alert is loaded yet.
    fun createOfferDetailsArgs(offer: ListingItemModel, listingIndex: Int, alertId: String) =
        SelectedOfferAlertItem(listingIndex, alertId, this.alertId ?: 0L, offer)

    // Called after the first page loads. It sends the alert's query, category, radius and mapped
    // filters together with that page's ids, totals, page size and hasMore flag as a SAME_FILTERS
    // event.
    private fun trackSameFilters(searchResults: SearchResultsModel) {
        val alertData = internalDataState.alertModel!!.alertData
        val filters = recentSearchAlertFilterMapper.map(alertData.filters)
        eventTrackingRepository.trackEvent(
            TrackingEvent.SAME_FILTERS,
            SearchEventTrackingInfo(
                alertData.query.searchKeyword,
                alertData.query.searchLocation,
                alertData.categoryId,
                alertData.radius,
                alertData.jobCategories.isNotEmpty(),
                filters,
                searchResults.page.listingIds,
                searchResults.page.totalResults,
                searchResults.page.pageSize,
                SCLoadAlertListingsUseCase.ListingSource.get(),
                internalDataState.trackingSearchSource,
                searchResults.page.hasMore
            )
        )
    }

    // One-off UI effects sent through viewEffects.
    sealed class ViewEffect {
        object ShowRatingPrompt : ViewEffect()
        object ShowFirstRatingPrompt : ViewEffect()
    }

    // trackingSearchSource comes from the entry point in loadAlert and is reused for tracking the
    // first page.
    data class InternalDataState(
        val currentPage: Int = 0,
        val alertModel: SCAlertModel? = null,
        val trackingSearchSource: String = ""
    )

    // allPagesLoaded stops further paging in shouldReloadScreenState. isLoggedIn is set by
    // PersistedInfoObserver and LoginStateObserver.
    data class ScreenState(
        val searchResults: SearchResultsModel?,
        val networkStatus: NetworkStatus,
        val allPagesLoaded: Boolean = false,
        val isLoggedIn: Boolean = false
    )

    // The alert model must be stored before loadFirstPage, which reads it with !!. The empty
    // SearchResultsModel built from the query and category gives the screen a request to show
    // while page 0 loads.
    private inner class AlertLoadObserver : CallbackSingleObserver<SCAlertModel>() {
        override fun onSuccess(result: SCAlertModel) {
            Logger.info("Alert loaded: $result")
            internalDataState = internalDataState.copy(
                alertModel = result
            )
            val searchResults = SearchResultsModel(
                result.alertData.query, result.alertData.categoryId
            )
            mutableScreenState.value = ScreenState(
                searchResults = searchResults,
                networkStatus = NetworkStatus.Loading
            )
            loadFirstPage()
        }

        /**
         * alertModel stays null, so refreshAlertListings does nothing afterwards; only another
         * loadAlert through openAlert or initializeAlertListings can recover.
         */
        override fun onError(throwable: Throwable) {
            Logger.error(throwable, "Could not load alert")
            mutableScreenState.value = ScreenState(
                searchResults = null,
                networkStatus = NetworkStatus.from(throwable)
            )
        }
    }

    // Carries the alert id across app initialisation so that the alert is loaded once
    // initialisation completes.
    private inner class AppInitObserver(private val alertId: String) : CallbackCompletableObserver() {
        override fun onComplete() {
            Logger.info("Application initialized. Loading alert: $alertId")
            loadAlertUseCase.execute(AlertLoadObserver(), alertId)
        }
    }

    // Sets the page count to exactly 1 and marks all pages loaded when the first page is also the
    // last.
    private inner class FirstPageObserver : CallbackSingleObserver<SearchResultsModel>() {
        override fun onSuccess(result: SearchResultsModel) {
            Logger.info("Loaded first page of offers.")
            internalDataState = internalDataState.copy(
                currentPage = 1
            )
            mutableScreenState.value = ScreenState(
                searchResults = result,
                networkStatus = NetworkStatus.Success,
                allPagesLoaded = result.page.isLastPage
            )
            trackSameFilters(result)
        }

        /**
         * currentPage stays 0 and the empty results from the alert load are kept. A forced refresh
         * then asks loadCurrentPage for page 0, which NextPageObserver merges into the empty page.
         */
        override fun onError(throwable: Throwable) {
            Logger.error(throwable, "Could not load first page of offers")
            mutableScreenState.value = ScreenState(
                searchResults = mutableScreenState.value?.searchResults?.copy(),
                networkStatus = NetworkStatus.from(throwable)
            )
        }
    }

    // Appends the new page to the shown one through merge, and takes allPagesLoaded from the
    // newest page. Example: with currentPage 2, page 2 is merged, the count becomes 3, and
    // tracking reports page number 3 with only the new page's listing ids.
    private inner class NextPageObserver : CallbackSingleObserver<SearchResultsModel>() {
        override fun onSuccess(result: SearchResultsModel) {
            val nextPageNumber = internalDataState.currentPage + 1
            Logger.info("Loaded next page of offers. Page number: $nextPageNumber")
            internalDataState = internalDataState.copy(
                currentPage = nextPageNumber
            )
            val oldPage = mutableScreenState.value!!.searchResults!!.page
            val lastPage = result.page
            val updatedPage = oldPage.merge(lastPage)
            val updatedSearchResults = SearchResultsModel(result.request, result.trackingSource, updatedPage)
            mutableScreenState.value = ScreenState(
                updatedSearchResults,
                NetworkStatus.Success,
                lastPage.isLastPage
            )
            eventTrackingRepository.trackListingsViewed(
                nextPageNumber,
                lastPage.listingIds.toTypedArray(),
                SearchType.SEARCH
            )
        }

        /**
         * currentPage is not advanced, so the next forced refresh asks for the same page again.
         */
        override fun onError(throwable: Throwable) {
            Logger.error(throwable, "Could not load next page of offers")
            val searchResults = mutableScreenState.value?.searchResults?.copy()
            mutableScreenState.value = ScreenState(
                searchResults,
                NetworkStatus.from(throwable)
            )
        }
    }

    inner class PersistedInfoObserver : CallbackSingleObserver<List<ListingItemModel>>() {
        /**
         * The local named networkStatus holds the whole ScreenState, and only its networkStatus is
         * reused. A loaded page with request and tracking source is required, or the !! operators
         * throw. The login flag is refreshed from the session at this point.
         */
        override fun onSuccess(litingItemModels: List<ListingItemModel>) {
            val networkStatus = mutableScreenState.value
            val currentPage = mutableScreenState.value?.searchResults?.page!!
            val (updatedEntries, updatedResultCountData, updatedJobSourcePositions) =
                currentPage.splitListings(litingItemModels)
            val updatedPage = currentPage.copy(
                entries = updatedEntries,
                resultCountData = updatedResultCountData,
                jobSourcePositions = updatedJobSourcePositions
            )
            val request = mutableScreenState.value?.searchResults?.request!!
            val trackingSource = mutableScreenState.value?.searchResults?.trackingSource!!
            mutableScreenState.value = ScreenState(
                SearchResultsModel(
                    request,
                    trackingSource,
                    updatedPage
                ),
                networkStatus!!.networkStatus,
                currentPage.isLastPage,
                isLoggedIn
            )
        }

        /**
         * Failures only log and leave the screen state unchanged.
         */
        override fun onError(e: Throwable) {
            Logger.error(e, "Could not fetch persisted info!")
        }
    }

    // Receives changed job ids from the stream started in subscribeToUpdates.
    inner class UpdatedJobIdsObserver : SubscriberAdapter<List<String>>() {
        override fun onEvent(jobsIds: List<String>) {
            // Listings can only be updated once the first page has been loaded
            if (currentPage > 0) updateListingsByIds(jobsIds)
        }
    }

    inner class ApplyStatusObserver : SubscriberAdapter<ApplyStatusModel<ApplyStatus>>() {
        /**
         * Every event triggers refreshOffers; isInitiatedFromApp only decides whether a log line
         * is written.
         */
        override fun onEvent(applyStatusModel: ApplyStatusModel<ApplyStatus>) {
            if (applyStatusModel.isInitiatedFromApp) {
                Logger.info("Apply status changed. Event: ${applyStatusModel.eventType}. Refreshing offers.")
            }
            refreshOffers()
        }
    }

    inner class LoginStateObserver : SubscriberAdapter<LoginEvents.LoginEvent>() {
        /**
         * The event's content is not read; only the session value matters. When no screen state
         * exists yet, copy on null leaves the value null.
         */
        override fun onEvent(event: LoginEvents.LoginEvent) {
            // The state is updated only when the screen state's login flag differs from the session value
            // read at this moment.
            if (mutableScreenState.value?.isLoggedIn != isLoggedIn) {
                mutableScreenState.value = mutableScreenState.value?.copy(isLoggedIn = isLoggedIn)
            }
        }
    }

    // Executes the reload with no observer passed, so nothing in this class handles its result
    // directly.
    fun refreshOffers() {
        reloadJobsUseCase.execute()
    }

    // Routes a single changed listing through the same lookup and persisted-info path as the id
    // stream.
    override fun onListingsChanged(listingModel: ListingModel) = updateListingsByIds(
        listOf(listingModel.id)
    )
}
