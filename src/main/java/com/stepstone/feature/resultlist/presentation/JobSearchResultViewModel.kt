/*
 * Drives the job search result screen: it loads pages of offers for the stored search parameters,
 * appends each page to a single ScreenState and exposes LiveData flags and labels derived from it.
 * In init it subscribes to three streams: apply-status changes, newly saved jobs and stored search
 * params. Each params emission resets the list and starts a load through loadSearchResults. Paging
 * is guarded by isRunning: a page request starts only when the status is not RUNNING and
 * isLoadingMore is false, and isLoadingMore stays true once the last page has arrived. Saved, seen
 * and apply-status changes to a single offer are written back into the current list in place
 * instead of reloading it, and onCleared clears the use cases.
 */
package com.stepstone.feature.resultlist.presentation

import analytics.ResultListEventTrackingRepository
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.listing.attractor.ListingAttractorType
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.core.offerlist.domain.getItemModelOrNull
import com.stepstone.base.core.offerlist.domain.getOfferTypeOrNull
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCGetNewSavedJobsUseCase
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.presentation.OfferSavingActions
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.command.event.DiscoverRecommenderEvent
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase
import com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase
import com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase
import com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase
import com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase
import com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase
import feature.FeatureResolver
import app.contract.LoginEvents
import app.experiments.FeatureFlag
import app.listing2.ApplyStatusModel
import app.listing2.ApplyType
import app.listing2.OfferModel
import app.listing2.ListingModel
import app.listing2.SCSearchParamsModel
import app.listing2.SearchFiltersChange
import app.tracking.SearchAndListingTrackingInfo
import app.livedata.SingleEventLiveData
import app.session.SessionError
import app.util.plusOne
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter
import app.data.repository.ListingTracker
import app.data.repository.SearchTracker
import com.stepstone.base.domain.repository.PreferencesRepository
import search.list.ListType
import search.list.Orientation
import search.list.JobSearchListModel
import toothpick.InjectConstructor
import tracking2.SearchEventTrackingInfo
import tracking2.SearchType
import tracking2.TrackingSource
import tracking3.TrackerType
import java.util.Date

/**
 * Besides being the screen's ViewModel, the class implements OfferSavingActions by forwarding
 * every call to the injected delegate, and it implements SavingOfferListener itself so the
 * delegate can report saved-state changes back (registration happens in init).
 */
@InjectConstructor
internal class JobSearchResultViewModel(
    private val getRecentSearchCriteriaUseCase: GetRecentSearchCriteriaUseCase,
    private val observeSearchParamsUseCase: ObserveSearchParamsUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val fetchSearchOffersUseCase: FetchSearchOffersUseCase,
    private val reloadAttractorUseCase: ReloadAttractorUseCase,
    private val getRecentSearchUseCase: GetTopRecentSearchUseCase,
    private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
    private val criteriaLabelUtil: SCCriteriaLabelUtil,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val savingOfferOnListFunctionalityDelegate: OfferSavingActions,
    private val hapticFeedback: HapticFeedback,
    private val eventTrackingRepository: ListingTracker,
    private val pageViewTrackingRepository: SearchTracker,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val updateRecentSearchShortcutUseCase: UpdateRecentSearchShortcutUseCase,
    private val updateOrSaveOfferAsSeenUseCase: UpdateOrCreateOfferInDbUseCase,
    private val setSearchSourceUseCase: SetSearchSourceUseCase,
    private val getSearchSourceUseCase: GetSearchSourceUseCase,
    private val getUpdatedApplyStatusListingUseCase: GetUpdatedApplyStatusListingUseCase,
    private val getSavedJobsIdsUseCase: GetSavedJobsIdsUseCase,
    private val getNewSavedJobsUseCase: SCGetNewSavedJobsUseCase,
    private val getOrientationUseCase: GetDeviceAxisOrientationUseCase,
    private val resultListEventTrackingRepository: ResultListEventTrackingRepository,
    private val searchBarExperiment: ResultListSearchBarConfig,
    sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureResolver,
    private val shouldShowPushNotificationsRationaleUseCase: ShouldShowPushNotificationsRationaleUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase
) : ViewModel(), OfferSavingActions, OfferSavingActions.SavingOfferListener {

    // Read once at construction, so a flag change during this ViewModel's life is not picked up.
    private val isHarmonizedResultList = featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_RESULT_LIST)

    // Seeded from the session at construction; afterwards only observeLoginEvents changes it.
    private val loggedInState = MutableLiveData(sessionUtil.isUserLoggedIn())
    val loggedInLive: LiveData<Boolean> = loggedInState

    // One-shot events for the view. Most are sent with postValue, but FirstHintEvent uses
    // setValue, so onShowFirstHint must run on the main thread.
    private val events = SingleEventLiveData<ViewEvent>()
    val eventLive: SingleEventLiveData<ViewEvent>
        get() = events
    // Lazy because screenState is declared on the next line; an eager initializer here would read
    // it before it exists and store null. The derived maps below (isLoading etc.) are built after
    // screenState, so they observe the real object.
    val screenStateLive: LiveData<ScreenState> by lazy { screenState }
    private val screenState = MutableLiveData(ScreenState(SearchStatus.IDLE))

    // Null means the list was reset (resetState); loadSearchResults posts the criteria of each
    // search it starts.
    private val searchCriteria = MutableLiveData<SearchCriteriaModel?>()
    // Recomputes the header labels whenever the criteria change, keeping the job count from the
    // last loaded result. For example, with jobsCount 120 from the previous search, new criteria
    // get a "what" label counted with 120 until showSearchResults posts the new count.
    private val criteriaLabels = MediatorLiveData<DisplayableCriteria>().apply {
        value = DisplayableCriteria()
        addSource(searchCriteria) { criteria ->
            value = if (criteria != null) {
                // Reads this mediator's own current value; if that is null the new value is null
                // too, which is why an empty DisplayableCriteria is set as the starting value.
                criteriaLiveLabels.value?.let { labels ->
                    labels.copy(
                        what = criteriaLabelUtil.getCountedLabelFromInt(criteria.what, labels.jobsCount),
                        where = criteriaLabelUtil.getLocationLabelFromListing(criteria)
                    )
                }
            } else {
                // Cleared criteria give empty labels with jobsCount null, which checkRecentSearch
                // treats as "not zero".
                DisplayableCriteria()
            }
        }
    }
    val criteriaLiveLabels: LiveData<DisplayableCriteria>
        get() = criteriaLabels
    val searchCriteriaLive: LiveData<SearchCriteriaModel?> by lazy { searchCriteria }
    val isLoading: LiveData<Boolean> = screenStateLive.map { it.searchStatus == SearchStatus.RUNNING }
    val isZeroResults: LiveData<Boolean> = screenStateLive.map { it.searchStatus == SearchStatus.ZERO_RESULTS }
    // Only the two failure statuses count as an error; ZERO_RESULTS is reported through
    // isZeroResults instead.
    val isError: LiveData<Boolean> =
        screenStateLive.map {
            it.searchStatus in setOf(
                SearchStatus.NO_CONNECTION,
                SearchStatus.GENERAL_ERROR
            )
        }
    // Any status other than NO_CONNECTION maps to the generic text, so this value is only
    // meaningful while isError is true.
    val messageError = screenStateLive.map {
        if (it.searchStatus == SearchStatus.NO_CONNECTION) commonui.R.string.error_internet_connection_details
        else commonui.R.string.generic_error_retry_something_went_wrong
    }
    // Same split as messageError: the offline icon for NO_CONNECTION, the generic error icon for
    // everything else.
    val iconError = screenStateLive.map {
        if (it.searchStatus == SearchStatus.NO_CONNECTION) resultlistui.R.drawable.ic_result_list_no_internet_connection_72dp
        else resultlistui.R.drawable.ic_result_list_error_64dp
    }
    // True only with the search-bar experiment on and a finished load, either LIST_LOADED or
    // ZERO_RESULTS.
    val isLoadMore = screenStateLive.map {
        searchBarExperiment.isSearchBarEnabled && it.hasLoadedResults
    }

    // Despite its name, this becomes true when the last page has arrived, and it then blocks
    // further page loads through isRunning. resetState, the error states and the zero-results
    // state set it back to false.
    private var isLoadingMore: Boolean = false
    // Limits the rating hint to one per ViewModel instance, however many offers are saved.
    private var isPromptShown: Boolean = false
    // Makes trackSearchResult report the load time only for the first successful fetch.
    private var hasTrackedFirstLoad: Boolean = false
    val isSearchBarEnabled = searchBarExperiment.isSearchBarEnabled

    // Labels for the search bar: the same location label as criteriaLabels, but an uncounted job
    // label. Because it copies its own current value, a null value would stay null, hence the
    // starting empty instance.
    private val criteriaLabelsForSearch = MediatorLiveData<DisplayableCriteria>().apply {
        value = DisplayableCriteria()
        addSource(searchCriteria) { criteria ->
            value = if (criteria != null) {
                criteriaLabelsForSearchLive.value?.copy(
                    what = criteriaLabelUtil.getJobLabelFromListing(criteria),
                    where = criteriaLabelUtil.getLocationLabelFromListing(criteria)
                )
            } else {
                DisplayableCriteria()
            }
        }
    }
    val criteriaLabelsForSearchLive: LiveData<DisplayableCriteria>
        get() = criteriaLabelsForSearch

    // Guard used before every load. It is true while a fetch is running or after the last page, so
    // reloadIfIdle does nothing in both cases.
    private val isRunning: Boolean
        get() = screenStateLive.value?.searchStatus == SearchStatus.RUNNING || isLoadingMore

    private val orientationMutable = MutableLiveData<Float>()
    val orientation: LiveData<Float> = orientationMutable

    // Construction time; the first successful fetch reports now minus this value as the load time.
    private val searchTime = System.currentTimeMillis()

    // Registers this ViewModel as the delegate's listener, so onUpdatedSavedJob,
    // onSavedStatusChanged and onJobRemoved are called from there.
    init {
        savingOfferOnListFunctionalityDelegate.listenForChangeJobsEvents(this, TrackingSource.ResultListSource)
        // An empty Optional is ignored. A present listing updates only the matching offer already
        // in the list, and an offer that is not loaded is skipped.
        getUpdatedApplyStatusListingUseCase.executeWithActions(
            null,
            onNextAction = { updatedListing ->
                val listing = updatedListing.takeIf { it.isPresent }?.get()
                if (listing != null) {
                    applyOfferUpdate(listing.serverId, listing.applyStatus, listing.applyType)
                }
            }
        )
        // Rewrites isSaved on every offer item from the emitted id set. An offer whose id is
        // missing from the set becomes unsaved, and non-offer items pass through unchanged.
        getNewSavedJobsUseCase.executeWithActions(null, onNextAction = { savedJobsServerIds ->
            val currentState = screenStateLive.value
            if (currentState != null) {
                screenState.value = currentState.copy(
                    searchResults = currentState.searchResults.map {
                        if (it is OfferListItem.Offer) {
                            val itemModel = it.itemModel
                            it.copy(itemModel = itemModel.copy(isSaved = savedJobsServerIds.contains(itemModel.offerId)))
                        } else {
                            it
                        }
                    }
                )
            }
        })

        // resetState sets the status to IDLE and isLoadingMore to false before the guard is
        // checked, so each emission starts a fresh load from the new params.
        observeSearchParamsUseCase.executeWithActions(onNextAction = { storedParams ->
            resetState()
            if (!isRunning) {
                markRunning()
                loadSearchResults(storedParams, searchParamsUseCase.getSearchType())
            }
        })
    }

    // Returns the criteria held by searchParamsUseCase, not the searchCriteria LiveData, which is
    // null right after a reset.
    fun getCurrentSearchCriteria(): SearchCriteriaModel = searchParamsUseCase.criteria

    // The tracker receives the position passed through plusOne, not the raw value the view
    // supplies.
    fun onOfferPositionChanged(listingServerId: String, position: Int) {
        eventTrackingRepository.trackListingClicked(listingServerId, position.plusOne())
    }

    fun onOfferViewed() {
        eventTrackingRepository.trackJobMatch()
    }

    // Clears the subscriptions the use cases hold so their callbacks stop writing into this
    // ViewModel's LiveData. The orientation use case is cleared through stopOrientationListening.
    override fun onCleared() {
        super.onCleared()
        fetchSearchOffersUseCase.clear()
        reloadAttractorUseCase.clear()
        getRecentSearchUseCase.clear()
        checkIfAlertLimitReachedUseCase.clear()
        emitEventSavedUseCase.clear()
        shouldShowPromptUseCase.clear()
        updateRecentSearchShortcutUseCase.clear()
        updateOrSaveOfferAsSeenUseCase.clear()
        getUpdatedApplyStatusListingUseCase.clear()
        getRecentSearchCriteriaUseCase.clear()
        observeSearchParamsUseCase.clear()
        stopOrientationListening()
        listenForLoginEventUseCase.clear()
        getNewSavedJobsUseCase.clear()
        getSavedJobsIdsUseCase.clear()
    }

    // Also picks the tracking path in trackSearchResult: search-reload tracking when params are
    // stored, recommendation page tracking otherwise.
    fun isSearchActive(): Boolean = searchParamsUseCase.hasStoredParams()

    // Reached limit → LoginRequiredEvent; otherwise the recent search decides between the criteria
    // events; a failure → ErrorEvent.
    fun checkAlertLimit() {
        checkIfAlertLimitReachedUseCase.executeWithActions(
            null,
            { isLimitReached ->
                if (isLimitReached) {
                    events.postValue(ViewEvent.LoginRequiredEvent)
                } else {
                    checkRecentSearch()
                }
            },
            { events.postValue(ViewEvent.ErrorEvent) }
        )
    }

    // The ids are merged into the current list by SearchOffersCallback.onSuccess; if nothing is
    // loaded yet, the result is dropped.
    fun fetchSavedJobsIds() {
        getSavedJobsIdsUseCase.execute(SearchOffersCallback())
    }

    // Haptic feedback only when the offer is being saved (it is currently unsaved), not when it is
    // being removed. The toggle itself goes to the delegate without tracking info.
    fun onOfferSave(listing: OfferModel, position: Int) {
        if (!listing.isSaved) {
            hapticFeedback.performHapticFeedback()
        }
        changeOfferSavedStatus(listing, position, null)
    }

    // Only the two bait attractor types are tracked, each with its own label; clicks on any other
    // offer type are ignored here.
    fun onAttractorOfferClicked(offer: OfferListItem.Offer) {
        when (offer.offerType) {
            ListingAttractorType.ATTRACTOR_BAIT -> eventTrackingRepository.trackAttractorClicked("recommendation")
            ListingAttractorType.ATTRACTOR_BAIT_FAKE -> eventTrackingRepository.trackAttractorClicked("fake_recommendation")
            else -> Unit
        }
    }

    // A listing counts as saved whenever it has a non-null favourite.
    override fun onUpdatedSavedJob(listingModel: ListingModel) {
        updateOfferSavedState(listingModel.serverId, listingModel.favourite != null)
    }

    // Updates the list first, then emits the saved event; only after that completes is the
    // rating-prompt check run, and a positive answer shows the first hint at most once.
    override fun onSavedStatusChanged(listingItemModel: OfferModel, index: Int, section: Int) {
        updateOfferSavedState(listingItemModel.offerId, listingItemModel.isSaved)
        emitEventSavedUseCase.executeWithAction(completeAction = {
            shouldShowPromptUseCase.executeWithSuccessAction(successAction = { shouldShow ->
                if (shouldShow) {
                    onShowFirstHint()
                }
            })
        })
    }

    // Passes the adapter position on to the view as a one-shot event.
    override fun onJobRemoved(position: Int) {
        events.postValue(ViewEvent.OfferPositionEvent(position))
    }

    fun trackSearchBarTap() {
        resultListEventTrackingRepository.trackSearchBarTap()
    }

    fun trackPageView(entryPoint: SCSearchResultsScreenEntryPoint, uri: Uri?) {
        pageViewTrackingRepository.trackPageView(entryPoint.appEntrySource, uri, true)
    }

    fun shouldShowPushNotificationsRationale(): Boolean = shouldShowPushNotificationsRationaleUseCase.shouldShowRationale()

    // Called on each login event. It clears the params here and again in refreshSearch, then
    // reloads from the cleared params.
    private fun resetAndReload() {
        searchParamsUseCase.clearParams()
        refreshSearch()
    }

    /** Clears an earlier screen's list and paging without loading; the new screen's search comes with its criteria. */
    fun resetSearch() {
        searchParamsUseCase.clearParams()
        resetState()
    }

    fun refreshSearch() {
        // The list starts again empty, so paging starts again at page 0 (not the page after the last one loaded).
        searchParamsUseCase.clearParams()
        resetState()
        // resetState has just set the status to IDLE and isLoadingMore to false, so the load
        // starts here.
        reloadIfIdle()
    }

    private fun resetState() {
        // A load still running for the params being replaced would add its page to the new list.
        fetchSearchOffersUseCase.clear()
        isLoadingMore = false
        // setValue, so the list is empty immediately, while the null criteria are posted and
        // arrive later on the main thread.
        screenState.value = ScreenState(SearchStatus.IDLE, emptyList())
        searchCriteria.postValue(null)
    }

    // setValue rather than postValue, so the event reaches the view synchronously; the flag stays
    // set for the ViewModel's lifetime.
    private fun onShowFirstHint() {
        if (!isPromptShown) {
            isPromptShown = true
            events.value = ViewEvent.FirstHintEvent
        }
    }

    // Sent when the recent search had results, and CriteriaRemovedEvent below when the last load
    // found none; both carry the recent search's id.
    private fun emitCriteriaSelected(criteriaId: Int) {
        events.postValue(ViewEvent.CriteriaSelectedEvent(criteriaId))
    }

    private fun emitCriteria(criteriaId: Int) {
        events.postValue(ViewEvent.CriteriaRemovedEvent(criteriaId))
    }

    private fun trackAttractorStatus(serviceStatus: String) {
        eventTrackingRepository.trackAttractorDisplayed(serviceStatus)
    }

    // Replaces the state with an empty list and clears isLoadingMore, so a later reloadIfIdle can
    // retry.
    private fun showGeneralErrorState() {
        screenState.value = ScreenState(SearchStatus.GENERAL_ERROR)
        clearLoadingFlag()
    }

    // Same as the general error, but with the offline status, which selects the no-connection
    // message and icon.
    private fun showNoConnectionState() {
        screenState.value = ScreenState(SearchStatus.NO_CONNECTION)
        clearLoadingFlag()
    }

    // Keeps the results already shown, so isLoading turns on while earlier pages stay in the list;
    // a null state would stay null.
    private fun markRunning() {
        screenState.value = screenState.value?.copy(searchStatus = SearchStatus.RUNNING)
    }

    // Appends the page to the current list. For example, page 0 with 20 items gives 20 items and
    // isFirstPage true; page 1 with 20 more gives 40 items and isFirstPage false. isFullyLoaded
    // mirrors the result's last-page flag.
    private fun showSearchResults(criteria: SearchCriteriaModel, searchResult: JobSearchListModel) {
        // Posted, so the labels can reach observers after the list, which is set synchronously
        // below.
        criteriaLabels.postValue(
            DisplayableCriteria(
                what = criteriaLabelUtil.getCountedLabel(criteria.what, searchResult.allMainOffersSize),
                where = criteriaLabelUtil.getLocationLabelFromListing(criteria),
                jobsCount = searchResult.allMainOffersSize.toInt()
            )
        )
        val currentResults = screenState.value?.searchResults?.toMutableList() ?: mutableListOf()
        val newResults = searchResult.items
        currentResults.addAll(newResults)
        screenState.value = ScreenState(
            searchStatus = SearchStatus.LIST_LOADED,
            searchResults = currentResults,
            isFullyLoaded = searchResult.isLastPage,
            isFirstPage = searchResult.page == 0
        )
        // Only page 0 updates the recent-search shortcut, so paging does not update it again.
        updateShortcutIfFirstPage(searchResult.page == 0)
    }

    // An empty page of any index ends here. It discards the accumulated items and keeps the labels
    // but sets jobsCount to 0, which checkRecentSearch reads to choose CriteriaRemovedEvent.
    private fun showZeroResultsState() {
        criteriaLabels.value = criteriaLabels.value?.copy(jobsCount = 0)
        screenState.value = ScreenState(SearchStatus.ZERO_RESULTS)
        clearLoadingFlag()
    }

    // region Analytics
    private fun trackPageResults(searchParams: SCSearchParamsModel, searchResult: JobSearchListModel, sourceInfo: SearchFiltersChange) {
        eventTrackingRepository.trackSearchReload(sourceInfo, buildTrackingEvent(searchParams, searchResult))
    }

    private fun trackRecommendations(
        searchParams: SCSearchParamsModel,
        searchResult: JobSearchListModel
    ) {
        // Page numbers are tracked through plusOne of the requested page index, not the raw index.
        val position = searchParams.pageToLoad.plusOne()
        // Only offer items are reported; other list items carry no offer id here.
        val offerIds = searchResult.items.filterIsInstance<OfferListItem.Offer>().map { it.itemModel.offerId }
        eventTrackingRepository.trackResultListPageLoaded(position, offerIds.toTypedArray(), SearchType.SEARCH)
    }
    // endregion

    private fun loadSearchResults(
        searchParams: SCSearchParamsModel,
        sourceInfo: SearchFiltersChange
    ) {
        // Posted before the fetch so the labels follow the new criteria even while the request is
        // running.
        searchCriteria.postValue(searchParams.searchCriteriaModel)
        fetchSearchOffersUseCase.executeWithActions(
            searchParams,
            { searchResult ->
                trackSearchResult(searchParams, searchResult, sourceInfo)
                // once the last page has arrived, further loads are blocked
                isLoadingMore = searchResult.isLastPage
                // Stores the page just received in searchParamsUseCase; the next reloadIfIdle
                // builds its request from searchParamsUseCase.searchModel.
                searchParamsUseCase.setPageIndex(searchResult.page)
                // A page with no items of any kind goes to the zero state, even when
                // allMainOffersSize is not zero.
                if (searchResult.items.isEmpty()) {
                    showZeroResultsState()
                } else {
                    showSearchResults(searchParams.searchCriteriaModel, searchResult)
                }
            },
            { error ->
                timber.log.Timber.e(error, "Fetching offers failed")
                // Only a SessionError wrapping Volley's NoConnectionError counts as offline; every
                // other failure shows the general error.
                if (error is SessionError && error.volleyError is com.android.volley.NoConnectionError) {
                    showNoConnectionState()
                } else {
                    showGeneralErrorState()
                }
            }
        )
    }

    // Runs before the state update for every successful page. A result whose allMainOffersSize is
    // 0 but whose items hold recommendations is tracked as zero results here, yet is still shown
    // as a list by loadSearchResults.
    private fun trackSearchResult(
        searchParams: SCSearchParamsModel,
        searchResult: JobSearchListModel,
        sourceInfo: SearchFiltersChange
    ) {
        if (!hasTrackedFirstLoad) {
            hasTrackedFirstLoad = true
            eventTrackingRepository.trackLoadTime(System.currentTimeMillis() - searchTime)
        }
        if (isSearchActive()) {
            trackPageResults(searchParams, searchResult, sourceInfo)
        } else {
            trackRecommendations(searchParams, searchResult)
        }
        val listType = searchResult.listType
        if (listType is ListType.AttractorListType) {
            // An attractor list whose type has no name is not tracked.
            listType.attractorType.typeName?.let { trackAttractorStatus(it) }
        }
        if (searchResult.allMainOffersSize == 0L) {
            trackZeroResults(searchResult.items.filterIsInstance<OfferListItem.Offer>())
        }
    }

    fun isHarmonizedResultListEnabled(): Boolean = isHarmonizedResultList

    // One-shot messages to the view, sent through eventLive.
    sealed class ViewEvent {
        object LoginRequiredEvent : ViewEvent()
        object ErrorEvent : ViewEvent()
        class OfferPositionEvent(val positionInAdapter: Int) : ViewEvent()
        class CriteriaSelectedEvent(val criteriaId: Int) : ViewEvent()
        class CriteriaRemovedEvent(val criteriaId: Int) : ViewEvent()
        object RecommendationsEvent : ViewEvent()
        object FirstHintEvent : ViewEvent()
    }

    // jobsCount null means no count is known yet; 0 is set by the zero-results state.
    data class DisplayableCriteria(
        val what: String = "",
        val where: String = "",
        val jobsCount: Int? = null
    )

    // Only the status is required: the error, zero and idle states use the defaults, so they show
    // an empty list that is not fully loaded and counts as the first page.
    data class ScreenState(
        val searchStatus: SearchStatus,
        val searchResults: List<OfferListItem> = emptyList(),
        val isFullyLoaded: Boolean = false,
        val isFirstPage: Boolean = true
    ) {
        /**
         * True for both finished outcomes, which lets isLoadMore show after an empty result too.
         */
        val hasLoadedResults: Boolean
            get() = searchStatus == SearchStatus.LIST_LOADED || searchStatus == SearchStatus.ZERO_RESULTS
    }

    // Persists the listing with wasSeen set, and only after that completes marks the matching list
    // item as already seen.
    fun markOfferAsSeen(listingModel: ListingModel) {
        updateOrSaveOfferAsSeenUseCase.executeWithAction(listingModel.copy(wasSeen = true)) {
            markOfferSeenById(listingModel.serverId)
        }
    }

    // Finds the first offer with this id; if nothing is loaded or no offer matches, it returns
    // without a change. The state is replaced only when the item actually changed, so repeated
    // calls do not notify observers again.
    private fun markOfferSeenById(listingId: String) {
        val currentResults = screenState.value?.searchResults ?: return
        val offer = currentResults.asSequence()
            .filterIsInstance<OfferListItem.Offer>()
            .firstOrNull { it.itemModel.offerId == listingId } ?: return
        val updatedResults = currentResults.toMutableList()
        val index = updatedResults.indexOf(offer)
        val updatedOffer = offer.copy(itemModel = offer.itemModel.copy(isAlreadySeen = true))
        if (updatedResults[index] != updatedOffer) {
            updatedResults[index] = updatedOffer
            screenState.value = screenStateLive.value?.copy(searchResults = updatedResults)
        }
    }

    // Same lookup and replace-if-changed steps as markOfferSeenById, applied to isSaved; with
    // duplicate ids only the first match is updated.
    private fun updateOfferSavedState(listingId: String, saved: Boolean) {
        val currentResults = screenState.value?.searchResults ?: return
        val offer = currentResults.asSequence()
            .filterIsInstance<OfferListItem.Offer>()
            .firstOrNull { it.itemModel.offerId == listingId } ?: return
        val updatedResults = currentResults.toMutableList()
        val index = updatedResults.indexOf(offer)
        val updatedOffer = offer.copy(itemModel = offer.itemModel.copy(isSaved = saved))
        if (updatedResults[index] != updatedOffer) {
            updatedResults[index] = updatedOffer
            screenState.value = screenStateLive.value?.copy(searchResults = updatedResults)
        }
    }

    // Same lookup pattern again; both the apply status and the apply type are overwritten,
    // including with null.
    private fun applyOfferUpdate(listingId: String, applyStatus: ApplyStatusModel?, applyType: ApplyType?) {
        val currentResults = screenState.value?.searchResults ?: return
        val offer = currentResults.asSequence()
            .filterIsInstance<OfferListItem.Offer>()
            .firstOrNull { it.itemModel.offerId == listingId } ?: return
        val updatedResults = currentResults.toMutableList()
        val index = updatedResults.indexOf(offer)
        val updatedOffer = offer.copy(
            itemModel = offer.itemModel.copy(applyStatus = applyStatus, applyType = applyType)
        )
        if (updatedResults[index] != updatedOffer) {
            updatedResults[index] = updatedOffer
            screenState.value = screenStateLive.value?.copy(searchResults = updatedResults)
        }
    }

    // RUNNING drives isLoading and isRunning; NO_CONNECTION and GENERAL_ERROR drive isError;
    // LIST_LOADED and ZERO_RESULTS count as loaded results.
    enum class SearchStatus {
        IDLE,
        RUNNING,
        LIST_LOADED,
        ZERO_RESULTS,
        NO_CONNECTION,
        GENERAL_ERROR
    }

    private fun clearLoadingFlag() {
        isLoadingMore = false
    }

    // The shortcut update is sent without waiting for a result.
    private fun updateShortcutIfFirstPage(isFirstPage: Boolean) {
        if (isFirstPage) {
            updateRecentSearchShortcutUseCase.execute()
        }
    }

    // Entry point for the next page or a retry. It does nothing while a fetch runs or after the
    // last page, and otherwise loads from the params currently stored in searchParamsUseCase.
    fun reloadIfIdle() {
        if (!isRunning) {
            markRunning()
            loadSearchResults(searchParamsUseCase.searchModel, searchParamsUseCase.getSearchType())
        }
    }

    // Takes the first 7 offers and converts their ids to Int. A single non-numeric id among them
    // gives an empty array for the whole batch, e.g. ["12", "ab"] → [].
    private fun toOfferIds(offers: List<OfferListItem.Offer>): Array<Int> {
        return try {
            offers.take(7).map { it.itemModel.offerId.toInt() }.toTypedArray()
        } catch (nfe: NumberFormatException) {
            emptyArray()
        }
    }

    // A present recent search chooses between CriteriaRemovedEvent (last load had jobsCount 0) and
    // CriteriaSelectedEvent; an absent one or a failure sends ErrorEvent.
    private fun checkRecentSearch() {
        getRecentSearchUseCase.executeWithActions(
            null,
            { recentSearch ->
                if (recentSearch.isPresent) {
                    val criteriaId = recentSearch.get().searchId
                    if (criteriaLabels.value?.jobsCount == 0) {
                        emitCriteria(criteriaId)
                    } else {
                        emitCriteriaSelected(criteriaId)
                    }
                } else {
                    events.postValue(ViewEvent.ErrorEvent)
                }
            },
            { events.postValue(ViewEvent.ErrorEvent) }
        )
    }

    // Collects search criteria, filter titles, sort key and search source into the reload event.
    // Offer ids exclude USER_RECOMMENDATION items, so only offers from the search itself are
    // reported.
    private fun buildTrackingEvent(
        searchParams: SCSearchParamsModel,
        result: JobSearchListModel
    ): SearchEventTrackingInfo {
        val searchCriteriaModel = searchParams.searchCriteriaModel
        val what = searchCriteriaModel.what.description
        val whatType = searchCriteriaModel.what.type
        val where = searchCriteriaModel.displayText
        val searchRadius = searchCriteriaModel.radius
        val hasSectors = searchCriteriaModel.getSectorCriteria().isNotEmpty()
        val filters = recentSearchAlertFilterMapper.groupFilterTitles(searchCriteriaModel.getUrgentCriteria())
        val providerOfferIds = result.items
            .filterIsInstance<OfferListItem.Offer>()
            .filterNot { it.offerType == ListingAttractorType.USER_RECOMMENDATION }
            .map { it.itemModel.offerId }
        val totalOffersCount = result.allMainOffersSize
        val sortType = searchParams.sortKey
        val searchSource = getSearchSourceUseCase.getSearchSource()
        return SearchEventTrackingInfo(
            what,
            whatType,
            where,
            searchRadius,
            hasSectors,
            filters,
            providerOfferIds,
            totalOffersCount,
            0L,
            sortType,
            searchSource,
            false
        )
    }

    private fun trackZeroResults(
        recommendations: List<OfferListItem.Offer>
    ) {
        // The count passed first is the same 7 that toOfferIds uses to cut the id list.
        eventTrackingRepository.trackSimilarListingsRecommender(
            7,
            toOfferIds(recommendations),
            DiscoverRecommenderEvent.RecommenderScreenType.ZERO_RESULTS,
            null
        )
    }

    fun trackNextPage() {
        resultListEventTrackingRepository.trackNextPage()
    }

    fun trackSearchScreen() {
        eventTrackingRepository.trackJobSearch()
    }

    fun trackCompleteApplication() {
        eventTrackingRepository.trackCompletePendingApplicationClick()
    }

    fun onSimilarOffersClick() {
        eventTrackingRepository.trackAttractorClicked("recommendation")
    }

    fun onOfferViewedBannerTap() {
        eventTrackingRepository.trackAttractorClicked("static_banner")
    }

    // Also called from onCleared, so the view may stop orientation updates earlier, for example
    // when it is hidden.
    fun stopOrientationListening() {
        getOrientationUseCase.clear()
    }

    // Stores the current time as epoch milliseconds in string form.
    fun saveLastSearchTime() {
        preferencesRepository.setString(LAST_SEARCH_TIME_KEY, Date().time.toString())
    }

    // Each login or logout event updates loggedInLive and then clears the params and reloads the
    // list.
    fun observeLoginEvents() {
        listenForLoginEventUseCase.execute(object : SubscriberAdapter<LoginEvents.LoginEventResult>() {
            override fun onNext(loginEvent: LoginEvents.LoginEventResult) {
                loggedInState.value = loginEvent.isLoggedIn
                resetAndReload()
            }
        })
    }

    // Pushes each roll angle to orientation with setValue, so the use case must deliver its values
    // on the main thread.
    fun observeOrientation() {
        getOrientationUseCase.executeWithActions(
            GetDeviceAxisOrientationUseCase.AxisParams(Orientation.ROLL),
            onNextAction = { angle ->
                orientationMutable.value = angle
            }
        )
    }

    // Only writes the recent criteria into searchParamsUseCase; this method starts no load itself.
    fun loadRecentSearch() {
        getRecentSearchCriteriaUseCase.executeWithSuccessAction(successAction = { criteria ->
            searchParamsUseCase.updateCriteria(criteria)
        })
    }

    fun setSearchSource(source: String) {
        setSearchSourceUseCase.setSearchSource(source)
    }

    // Pure forwarding to the delegate; init uses the delegate directly to register this ViewModel.
    override fun listenForChangeJobsEvents(
        savingOfferEventsListener: OfferSavingActions.SavingOfferListener,
        trackingSource: TrackingSource,
        filterBy: List<String>?
    ) {
        savingOfferOnListFunctionalityDelegate.listenForChangeJobsEvents(savingOfferEventsListener, trackingSource, filterBy)
    }

    override fun changeOfferSavedStatus(
        listing: OfferModel?,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?,
        trackingSource: TrackingSource?,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        savingOfferOnListFunctionalityDelegate.changeOfferSavedStatus(
            listing,
            position,
            trackingInfo,
            trackingSource,
            globalTrackingExcludedTrackers
        )
    }

    // Forwarded like the other OfferSavingActions members; the delegate's registration made in
    // init is not cleared in onCleared.
    override fun stopListeningForChanges() = savingOfferOnListFunctionalityDelegate.stopListeningForChanges()


    // Inner class, so it reads and writes this ViewModel's screenState directly.
    inner class SearchOffersCallback : CallbackMaybeObserver<List<String>>() {
        private fun mergeSavedStatus(
            currentItems: List<OfferListItem>,
            savedItemsIds: List<String>
        ): List<OfferListItem> {
            return currentItems.map { listItem ->
                if (listItem is OfferListItem.Offer) {
                    // Throws if an offer item has no item model; a missing offer type falls back
                    // to DEFAULT when the item is rebuilt.
                    val listing = requireNotNull(listItem.getItemModelOrNull())
                    OfferListItem.Offer(
                        listing.copy(isSaved = savedItemsIds.contains(listing.offerId)),
                        listItem.getOfferTypeOrNull() ?: ListingAttractorType.DEFAULT
                    )
                } else {
                    listItem
                }
            }
        }

        // If no list is loaded when the ids arrive, the result is dropped; otherwise every offer's
        // isSaved is set from the id list.
        override fun onSuccess(result: List<String>) {
            val searchResults = screenStateLive.value?.searchResults ?: return
            val updatedResults = mergeSavedStatus(searchResults, result)
            screenState.value = screenStateLive.value?.copy(searchResults = updatedResults)
        }
    }

    companion object {
        /**
         * Preference key under which saveLastSearchTime writes the time.
         */
        private const val LAST_SEARCH_TIME_KEY = "lastSearchTime"
    }
}
