/*
 * Drives a job-results screen opened from a saved alert: it loads the alert, then its listings
 * page by page, and publishes the outcome as a ScreenState through LiveData. Opening runs a fixed
 * chain of callbacks: the application is initialised only for multiple-push notifications, then
 * AlertLoadObserver stores the alert and calls loadFirstPage, and FirstPageObserver enables
 * paging. InternalDataState holds the page counter and the loaded alert, and every observer reads
 * and replaces it. Saved-offer, persisted-info, apply-status and login streams patch single offers
 * or flags in the published results, and one-shot ViewEvents ask the view to scroll or show rating
 * prompts.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.repository.AlertsLoginTracker
import app.data.repository.ListingTracker
import app.alerts.shared.base.tracking.repository.AlertPageViewRepository
import app.init.InitOptions
import app.listing2.ApplyStatusModel
import app.listing2.ListingModel
import app.listing2.OfferModel
import app.listing2.SearchFiltersChange
import app.listing2.SearchResultsModel
import app.livedata.SingleEventLiveData
import app.refresh.Refreshable
import result.Result
import app.rx.CallbackCompletableObserver
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter
import app.result.Result as NetworkStatus
import app.tracking.SearchAndListingTrackingInfo
import app.contract.LoginEvents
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
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase
import app.log.Logger
import notification.NotificationTransferObject
import app.rx.CallbackSingleObserver
import selectedoffer.SelectedOfferAlertItem
import tracking2.SearchEventTrackingInfo
import tracking2.SearchType
import tracking2.TrackingSource
import tracking3.TrackerType
import toothpick.InjectConstructor

@InjectConstructor
internal class JobSearchResultListFromAlertViewModel(
        private val pageViewTrackingRepository: AlertPageViewRepository,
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
        private val savingOfferOnListFunctionalityDelegate: OfferSavingActions,
        private val pendingApplicationListFunctionalityDelegate: Refreshable
) : ViewModel(), Refreshable, OfferSavingActions, OfferSavingActions.SavingOfferListener {
    // searchResults is null before an alert loads and holds only the what/where header until the
    // first page arrives; allPagesLoaded and isLoggedIn default to false whenever a state is built
    // without them.
    data class ScreenState(val searchResults: SearchResultsModel?, val networkStatus: NetworkStatus,
                           val allPagesLoaded: Boolean = false, val isLoggedIn: Boolean = false)

    // currentPage counts loaded pages and is also the index requested for the next page: it is 0
    // before the first page, and 1 after it.
    data class InternalDataState(val currentPage: Int = 0, val alertModel: SCAlertModel? = null,
                                 val trackingSearchSource: String = "")

    sealed class ViewEvent {
        class ScrollToPosition(val position: Int) : ViewEvent()
        object ShowRatingPrompt : ViewEvent()
        object ShowFirstRatingPrompt : ViewEvent()
    }

    // Limits the first-time rating prompt to once per ViewModel instance.
    private var ratingPromptShown = false

    @VisibleForTesting
    internal var internalDataState = InternalDataState()

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()
    // Exposes the mutable state as read-only LiveData, so only this class can publish new states.
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }
    // Events are one-shot, so a scroll or prompt request is not replayed to a newly attached
    // observer.
    private val events = SingleEventLiveData<ViewEvent>()
    val eventsLiveData: LiveData<ViewEvent> by lazy { events }

    // A value above zero means at least one page of results is on screen.
    fun getCurrentPage() : Int = internalDataState.currentPage
    fun getAlertId(): Long? = internalDataState.alertModel?.searchCriteriaModel?.sinceDate
    val isLoggedIn: Boolean get() = sessionUtil.isLoggedIn()

    // An existing screen state means this instance has already loaded, so only a first call starts
    // loading. The notification steps run on every call with fromNotification set, even when
    // loading is skipped.
    fun onAlertOpened(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts, fromNotification: Boolean,
                      notificationInfo: NotificationTransferObject?) {
        if (mutableScreenState.value == null) {
            initializeAndLoadAlert(alertId, entryPoint, fromNotification)
        }
        if (fromNotification) {
            resetNewOffersCountForAlertUseCase.execute(params = alertId)
            notificationInfo?.let {
                eventTrackingRepository.trackOpenAlertFromNotification(it)
                eventTrackingRepository.flush()
            }
        }
    }

    // Unlike onAlertOpened, this always discards the current state and reloads, and it never
    // initialises the application.
    fun openAlert(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts) {
        initializeAndLoadAlert(alertId, entryPoint, false)
    }

    // Resets paging to page 0 and clears the stored alert before any request, so callbacks from
    // this load start from a clean state.
    private fun initializeAndLoadAlert(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts,
                                       fromNotification: Boolean) {
        internalDataState = InternalDataState(trackingSearchSource = entryPoint.getSourceName())
        mutableScreenState.value = ScreenState(null, NetworkStatus.Idle)
        // Only a multiple-push entry from a notification needs the application initialised first;
        // AppInitCompletionListener then loads the alert.
        val shouldInitApp = fromNotification && entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification
        if (shouldInitApp) {
            Logger.info("Initializing application")
            initApplicationUseCase.execute(AppInitCompletionListener(alertId), InitOptions(false))
        } else {
            Logger.info("App initialization not needed. Loading alert: " + alertId)
            loadAlertUseCase.execute(AlertLoadObserver(), alertId)
        }
    }

    // This ViewModel is passed to the saving delegate as its listener, so the delegate's callbacks
    // arrive at onSavedStatusChanged, onJobRemoved and onUpdatedSavedJob below.
    fun observeUpdates() {
        getUpdatedJobsIdsUseCase.execute(JobIdsObserver())
        savingOfferOnListFunctionalityDelegate.listenForChangeJobsEvents(this)
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    fun observeLoginEvents() {
        listenForLoginEventUseCase.execute(LoginStateObserver())
    }

    // force skips only the network-status check; a null state or a state with all pages loaded
    // still blocks loading.
    fun loadMore(force: Boolean = false) {
        val screenState = mutableScreenState.value
        if (canLoadMore(screenState, force)) {
            // Setting Idle before the request closes the gate in canLoadMore, so repeated calls
            // cannot start a second page load until NextPageObserver sets Empty again.
            mutableScreenState.value = ScreenState(screenState!!.searchResults, NetworkStatus.Idle)
            loadNextPage()
        }
    }

    // Empty is the status set after a successful page load, so for example with status Empty and
    // allPagesLoaded false a plain loadMore() proceeds, while status Idle needs force.
    private fun canLoadMore(screenState: ScreenState?, force: Boolean): Boolean {
        return screenState != null && !screenState.allPagesLoaded && (screenState.networkStatus == NetworkStatus.Empty || force)
    }

    private fun loadFirstPage() {
        // Page 0 is requested; if no alert is stored, null params are passed instead.
        loadListingsUseCase.execute(FirstPageObserver(),
                internalDataState.alertModel?.searchCriteriaModel?.let { SCLoadAlertListingsUseCase.Params(it, 0) })
    }

    // Requests the page at the current counter: after the first page currentPage is 1, so page 1
    // is requested and NextPageObserver raises the counter to 2.
    private fun loadNextPage() {
        loadListingsUseCase.execute(NextPageObserver(),
                internalDataState.alertModel?.searchCriteriaModel?.let {
                    SCLoadAlertListingsUseCase.Params(it, internalDataState.currentPage)
                })
    }

    // Ids without a matching offer in the current results are dropped, and with no results the use
    // case gets an empty list.
    private fun fetchPersistedInfoForIds(ids: List<String>) {
        val results = screenState.value?.searchResults?.data
        val nonNullOffers = ids.mapNotNull { id -> results?.findOffer(id) }
        getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), nonNullOffers)
    }

    // Replaces the matching offers in the current results and publishes the new screen state
    private fun applyUpdatedOffers(offers: List<OfferModel>, loggedIn: Boolean = false) {
        // Needs a published state with results, listings data and a non-null what, or these
        // assertions throw.
        val current = mutableScreenState.value!!
        val listingsModel = current.searchResults?.data!!
        val updatedOffers = listingsModel.updateOffers(offers)
        // updateOffers returns a triple ordered main, recommended, regional-extended, which is
        // mapped here to the named copy parameters.
        val newListingsModel = listingsModel.copy(mainOffers = updatedOffers.first,
                regionalExtendedOffers = updatedOffers.third, recommendedOffers = updatedOffers.second)
        val newSearchResults = SearchResultsModel(current.searchResults?.what!!, current.searchResults?.where,
                newListingsModel)
        // The login flag is reset to false unless a caller passes it; both callers pass the
        // session state.
        mutableScreenState.value = ScreenState(newSearchResults, current.networkStatus,
                listingsModel.isLastPage, loggedIn)
    }

    private fun updateListingItem(listingItemModel: OfferModel) = applyUpdatedOffers(listOf(listingItemModel), isLoggedIn)

    // Logged-out users are offered the rating prompt on every fifth save click
    private fun shouldShowRatingPrompt(saveJobClicksCount: Int) = !isLoggedIn && saveJobClicksCount % 5 == 0

    // When no alert is loaded, the alert value falls back to 0.
    fun createTrackingData(offer: OfferModel, listingIndex: Int, alertId: String) =
            SelectedOfferAlertItem(listingIndex, alertId, getAlertId() ?: 0L, offer)

    // The list is updated at once; the prompt is decided only after the saved event has been
    // emitted and the prompt use case has succeeded.
    override fun onSavedStatusChanged(listingItemModel: OfferModel, position: Int, saveJobClicksCount: Int) {
        updateListingItem(listingItemModel)
        emitEventSavedUseCase.executeWithAction {
            shouldShowPromptUseCase.executeWithSuccessAction { showFirstPrompt ->
                maybeShowRatingPrompt(saveJobClicksCount, showFirstPrompt)
            }
        }
    }

    // The first-time prompt takes precedence; once it has been shown, a later save with
    // showFirstPrompt true falls through to the every-fifth-save rule.
    private fun maybeShowRatingPrompt(saveJobClicksCount: Int, showFirstPrompt: Boolean) {
        if (!ratingPromptShown && showFirstPrompt) {
            ratingPromptShown = true
            events.value = ViewEvent.ShowFirstRatingPrompt
        } else if (shouldShowRatingPrompt(saveJobClicksCount)) {
            events.value = ViewEvent.ShowRatingPrompt
        }
    }

    fun trackPageView(screenName: String?) {
        pageViewTrackingRepository.trackPageView(screenName)
    }

    // Reached from FirstPageObserver after AlertLoadObserver has stored the alert, which the
    // assertion below depends on.
    private fun trackSameFilters(searchResults: SearchResultsModel) {
        val alertModel = internalDataState.alertModel!!
        val criteria = alertModel.searchCriteriaModel
        val urgentFilterGroup = recentSearchAlertFilterMapper.groupFilterTitles(criteria.getUrgentCriteria())
        val results = searchResults.data
        val searchEventTrackingInfo =
                SearchEventTrackingInfo(criteria.what.description, criteria.what.type, criteria.displayText,
                        criteria.radius, criteria.getSectorCriteria().isNotEmpty(), urgentFilterGroup,
                        results.labels, results.totalOffersSize, results.allRecommendedOffersSize,
                        SCLoadAlertListingsUseCase.sortKeyName, internalDataState.trackingSearchSource,
                        results.isMpsEnabled)
        // Each successful first-page load is reported as a reload with unchanged filters.
        eventTrackingRepository.trackSearchReload(SearchFiltersChange.SAME_FILTERS, searchEventTrackingInfo)
    }

    // Forwards to the delegate unchanged; observeUpdates uses the delegate's shorter overload
    // directly.
    override fun listenForChangeJobsEvents(savingOfferEventsListener: OfferSavingActions.SavingOfferListener,
                                           trackingSource: TrackingSource,
                                           ids: List<String>?) {
        savingOfferOnListFunctionalityDelegate.listenForChangeJobsEvents(savingOfferEventsListener, trackingSource,
                ids)
    }

    // The removed job's position is forwarded to the view as a scroll request.
    override fun onJobRemoved(position: Int) {
        events.value = ViewEvent.ScrollToPosition(position)
    }

    // Refreshes only the saved offer, by its server id, through the persisted-info path.
    override fun onUpdatedSavedJob(listingModel: ListingModel) = fetchPersistedInfoForIds(listOf(listingModel.serverId))

    override fun stopListeningForChanges() = savingOfferOnListFunctionalityDelegate.stopListeningForChanges()

    // Refresh is handled entirely by the pending-application delegate.
    override fun refresh() = pendingApplicationListFunctionalityDelegate.refresh()

    // Disposes the use-case subscriptions before the base class clears, then detaches from the
    // saving delegate.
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
        savingOfferOnListFunctionalityDelegate.stopListeningForChanges()
    }

    // Called for every apply-status event, in addition to any direct caller.
    fun reloadJobs() = reloadJobsUseCase.execute()

    // Pure delegation; the resulting status change comes back through onSavedStatusChanged.
    override fun changeOfferSavedStatus(listingItemModel: OfferModel?, position: Int,
                                        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
                                        trackingSource: TrackingSource?,
                                        globalTrackingExcludedTrackers: Set<TrackerType>) {
        savingOfferOnListFunctionalityDelegate.changeOfferSavedStatus(listingItemModel, position,
                searchAndListingTrackingInfo, trackingSource, globalTrackingExcludedTrackers)
    }

    private inner class FirstPageObserver : CallbackMaybeObserver<SearchResultsModel>() {
        override fun onSuccess(result: SearchResultsModel) {
            Logger.info("Loaded first page of offers.")
            // One page is now loaded, so the next loadMore asks for page 1.
            internalDataState = internalDataState.copy(currentPage = 1)
            // Empty enables loadMore; isLoggedIn is left at its default false here.
            mutableScreenState.value = ScreenState(result, NetworkStatus.Empty, result.data.isLastPage)
            trackSameFilters(result)
        }

        override fun onError(throwable: Throwable) {
            Logger.error(throwable, "Could not load first page of offers")
            // Keeps a copy of any header already shown, so an error still displays the alert's
            // what/where.
            mutableScreenState.value = ScreenState(mutableScreenState.value?.searchResults?.copy(),
                    NetworkStatus.of(throwable))
        }
    }

    private inner class NextPageObserver : CallbackMaybeObserver<SearchResultsModel>() {
        override fun onSuccess(result: SearchResultsModel) {
            // Example: with currentPage 2, the counter becomes 3 and tracking reports page 3.
            val nextPage = internalDataState.currentPage + 1
            Logger.info("Loaded next page of offers. Page number: " + nextPage)
            internalDataState = internalDataState.copy(currentPage = nextPage)
            val oldOffers = mutableScreenState.value!!.searchResults!!.data
            val newOffers = result.data
            // New offers are merged onto the already shown ones, and what/where come from the new
            // result.
            val mergedOffers = oldOffers.merge(newOffers)
            val searchResults = SearchResultsModel(result.what, result.where, mergedOffers)
            mutableScreenState.value = ScreenState(searchResults, NetworkStatus.Empty, newOffers.isLastPage)
            eventTrackingRepository.trackResultListPageLoaded(nextPage, newOffers.labels.toTypedArray(), SearchType.SEARCH)
        }

        override fun onError(throwable: Throwable) {
            Logger.error(throwable, "Could not load next page of offers")
            mutableScreenState.value = ScreenState(mutableScreenState.value?.searchResults?.copy(),
                    NetworkStatus.of(throwable))
        }
    }

    private inner class AlertLoadObserver : CallbackMaybeObserver<SCAlertModel>() {
        override fun onSuccess(result: SCAlertModel) {
            Logger.info("Alert loaded: " + result)
            internalDataState = internalDataState.copy(alertModel = result)
            // A header-only result built from the alert's criteria is shown as Idle until the
            // first page arrives.
            val searchResults = SearchResultsModel(result.searchCriteriaModel.what,
                    result.searchCriteriaModel.displayText)
            mutableScreenState.value = ScreenState(searchResults, NetworkStatus.Idle)
            loadFirstPage()
        }

        override fun onError(throwable: Throwable) {
            Logger.error(throwable, "Could not load alert")
            // Drops any header, since no alert is available to show.
            mutableScreenState.value = ScreenState(null, NetworkStatus.of(throwable))
        }
    }

    inner class JobIdsObserver : SubscriberAdapter<List<String>>() {
        override fun onNext(jobsIds: List<String>) {
            // Updates arriving before the first page are ignored, because there are no offers yet
            // to patch.
            if (getCurrentPage() > 0) {
                fetchPersistedInfoForIds(jobsIds)
            }
        }
    }

    private inner class AppInitCompletionListener(private val alertId: String) : CallbackCompletableObserver() {
        override fun onComplete() {
            Logger.info("Application initialized. Loading alert: " + alertId)
            loadAlertUseCase.execute(AlertLoadObserver(), alertId)
        }
    }

    // With no published state, null differs from the session flag, so the copy step writes null
    // again.
    inner class LoginStateObserver : SubscriberAdapter<LoginEvents.LoginEventResult>() {
        override fun onNext(event: LoginEvents.LoginEventResult) {
            // Only a difference between the screen's flag and the session state rewrites the
            // screen state, and the new flag is read from the session rather than from the event.
            if (mutableScreenState.value?.isLoggedIn != isLoggedIn) {
                mutableScreenState.value = mutableScreenState.value?.copy(isLoggedIn = isLoggedIn)
            }
        }
    }

    // Applies the refreshed offers with the current session flag; a failure is only logged and
    // leaves the screen unchanged.
    inner class PersistedInfoObserver : CallbackSingleObserver<List<OfferModel>>() {
        override fun onSuccess(litingItemModels: List<OfferModel>) {
            applyUpdatedOffers(litingItemModels, isLoggedIn)
        }

        override fun onError(e: Throwable) {
            Logger.error(e, "Could not fetch persisted info!")
        }
    }

    inner class ApplyStatusObserver : SubscriberAdapter<Result<ApplyStatusModel>>() {
        /**
         * Reloads jobs for every event, success or failure; only successes are logged.
         */
        override fun onNext(applyStatusModel: Result<ApplyStatusModel>) {
            if (applyStatusModel.isSuccess) {
                Logger.info("Apply status changed. Event: ${applyStatusModel.value}. Refreshing offers.")
            }
            reloadJobs()
        }
    }

    companion object
}
