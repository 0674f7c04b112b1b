/*
 * Hosts the search result list as a child fragment and serves as its listing-action callback,
 * opening listing screens, tracking notification opens and marking listings as seen. onCreate
 * reads the arguments, starts an async fetch of the top recent search id into savedState, decides
 * whether to skip the next seen mark, and then attaches or recovers the child list.
 * onActivityCreated either hides the toolbar, when the search bar config is on, or wires it up.
 * App indexing follows currentListing: showListing moves indexing from the old listing to the new
 * one, while onStart and onStop resume and end it. sinceDate, savedState, currentSearch and
 * entryPoint are shared state handed to the navigation calls.
 */
package com.stepstone.base.screen.searchresult.fragment.container

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.listing.ListingActions
import app.analytics.events2.ApplySource
import app.databinding.SearchResultListContainerBinding
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.searchresult.SearchResultNavigator
import com.stepstone.base.util.ActivityHost
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import app.fragments.SearchResultsFragmentFactory
import app.intents.ListingNavigator
import app.intents.NotificationsNavigator
import app.listing2.ListingLoadedOneTimeTrackingInfo
import app.listing2.ListingModel
import app.listing2.ListingWebContentLoadedInfo
import notification.NotificationTransferObject
import app.rx.CallbackCompletableObserver
import app.rx.CallbackMaybeObserver
import app.data.repository.ListingTracker
import app.data.repository.PreferencesStorage
import app.resources.DrawableResources
import app.resources.LayoutIds
import app.resources.ViewIdResources
import result.Result
import app.listing3.ListingScreen
import tracking2.SearchType
import app.jobsearch.SortingOption
import app.tracking.SearchAndListingTrackingInfo
import java.util.Objects
import javax.inject.Inject

class SearchResultParentFragment : SCFragment(), ListingActions, ListingScreen, ActivityHost {

    @Inject
    lateinit var searchBarConfig: ResultListSearchBarConfig

    @Inject
    lateinit var eventBusProvider: SCEventBusProvider

    @Inject
    lateinit var jobSearchResultListFragmentProvider: SearchResultsFragmentFactory

    @Inject
    lateinit var appIndexingRepository: SCAppIndexingRepositoryImpl

    @Inject
    lateinit var jobSearchResultNavigator: SearchResultNavigator

    @Inject
    lateinit var listingScreenIntentFactory: ListingNavigator

    @Inject
    lateinit var preferencesRepository: PreferencesStorage

    @Inject
    lateinit var eventTrackingRepository: ListingTracker

    @Inject
    lateinit var searchIntentFactory: NotificationsNavigator

    @Inject
    lateinit var markListingAsSeenUseCase: MarkListingAsSeenUseCase

    @Inject
    lateinit var searchCriteriaMapper: SCSearchCriteriaMapper

    @Inject
    lateinit var getTopRecentSearchUseCase: GetTopRecentSearchUseCase

    @Inject
    lateinit var pageViewFactory: SCPageViewFactory

    /**
     * Read from arguments, with -1 when the key is absent, and forwarded unchanged to listing
     * navigation.
     */
    private var sinceDate: Long = 0L

    /**
     * Assigned in readArguments; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entryPoint: SCSearchResultsScreenEntryPoint

    private var notificationTransferObject: NotificationTransferObject? = null
    private var resultListFragment: SCFragment? = null

    /**
     * One-shot flag that setHeader consumes on the first header after an orientation change.
     */
    private var skipNextSeenMark = false
    /**
     * Last listing given to showListing; onStart and onStop use it to resume or end app indexing.
     */
    private var currentListing: ListingModel? = null
    /**
     * Search id of the top recent saved search; it stays null until a fetch succeeds and is
     * refreshed after onSavedItemUpdated.
     */
    override var savedState: Int? = null

    lateinit var binding: SearchResultListContainerBinding

    /**
     * Stays null until onSavedItemUpdated runs, so the navigation calls may pass null.
     */
    private var currentSearch: SCAbstractSearch? = null

    override fun getLayoutResId() = LayoutIds.sc_fragment_search_results_container

    override fun setAlphaOverlay(position: Int, alpha: Float) {

    }

    override fun getHostActivity(): SCActivity? = scActivity

    override val screenMode: ApplySource
        get() = ApplySource.FROM_RESULT_LIST

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is already set here because onCreateView runs before onActivityCreated.
        if (searchBarConfig.isSearchBarEnabled) {
            binding.toolbarBinding.root.visibility = View.GONE
        } else {
            setupToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // readArguments must come before addListFragment, because the factory needs entryPoint.
        readArguments()
        fetchTopRecentSearch()
        initSkipNextSeenMark()
        // Skipped when the container already holds a child, which is the case after recreation;
        // the restored child is then kept as resultListFragment.
        addListFragment()
        // A recreated fragment has a non-null savedInstanceState, so a notification open is
        // tracked only once.
        if (notificationTransferObject != null && savedInstanceState == null) {
            trackNotificationTransfer()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchResultListContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val searchType: SearchType
        get() = SearchType.SEARCH

    private fun fetchTopRecentSearch() {
        // The result arrives asynchronously. A listing opened before it lands passes a null
        // savedState, and an unsuccessful Result leaves the previous value in place.
        getTopRecentSearchUseCase.execute(object : CallbackMaybeObserver<Result<SavedSearch>>() {

            override fun onSuccess(result: Result<SavedSearch>) {
                if (result.isSuccess) {
                    savedState = result.value.searchId
                }
            }
        }, null)
    }

    override fun onStart() {
        super.onStart()
        // Resumes indexing for the listing that was visible when the fragment stopped, pairing
        // with onStop.
        currentListing?.serverId?.let { listingId ->
            appIndexingRepository.startListingIndexing(listingId, currentListing?.title)
        }
    }

    override fun onStop() {
        // Ends indexing before super.onStop, while currentListing still holds the visible listing.
        currentListing?.serverId?.let { listingId ->
            appIndexingRepository.endListingIndexing(listingId, currentListing?.title)
        }
        super.onStop()
    }

    override fun showListing(listing: ListingModel) {
        // The previous listing's indexing is ended before the new one starts, so start and end
        // calls stay paired per listing.
        currentListing?.serverId?.let { listingId ->
            appIndexingRepository.endListingIndexing(listingId, currentListing?.title)
        }
        appIndexingRepository.startListingIndexing(listing.serverId, listing.title)
        currentListing = listing
    }


    private fun readArguments() {
        requireArguments().apply {
            // Defaults to -1 when the caller gave no since date.
            sinceDate = getLong("sinceDate", -1L)
            // Throws NullPointerException when entryPoint is missing and ClassCastException when
            // it is another Parcelable type.
            entryPoint = Objects.requireNonNull(getParcelable<Parcelable>("entryPoint")) as SCSearchResultsScreenEntryPoint
            // Left null when the screen was not opened from a notification.
            notificationTransferObject = getSerializable("notificationTransferObject") as NotificationTransferObject?
        }
    }

    private fun setupToolbar() {
        getHostActivity()?.setupToolbar(
            binding.toolbarBinding.toolbarBinding.toolbar,
            binding.toolbarBinding.progressBar
        )

        val supportActionBar = getHostActivity()?.supportActionBar
        // A single space is set instead of leaving the defaults, so the action bar shows no
        // visible text.
        supportActionBar?.title = " "
        supportActionBar?.subtitle = " "
        binding.toolbarBinding.toolbarBinding.toolbar.setNavigationIcon(DrawableResources.ic_bottom_navigation_tab_search)

        setNavigationClickListener()
    }

    private fun addListFragment() {
        // After recreation the fragment manager has already restored the child, so a second one is
        // not added on top.
        if (childFragmentManager.findFragmentById(ViewIdResources.sc_fragment_search_result_list_fragment_container) == null) {
            val fragment = jobSearchResultListFragmentProvider.createFragment(entryPoint)
            resultListFragment = fragment
            showChildFragment(fragment, ViewIdResources.sc_fragment_search_result_list_fragment_container)
        } else {
            // The safe cast gives null if the restored child is not an SCFragment;
            // onNavigationClick then falls back to a back press.
            resultListFragment = childFragmentManager
                .findFragmentById(ViewIdResources.sc_fragment_search_result_list_fragment_container) as? SCFragment
        }
    }

    // After an orientation change the first listing shown is not marked as seen again.
    private fun initSkipNextSeenMark() {
        // Example: saved portrait and current landscape gives true. An undefined saved
        // orientation, as on a first start, gives false.
        val orientation = savedOrientation
        skipNextSeenMark = orientation != Configuration.ORIENTATION_UNDEFINED &&
                    currentOrientation != orientation
    }

    private fun setNavigationClickListener() {
        binding.toolbarBinding.toolbarBinding.toolbar.setNavigationOnClickListener { this.onNavigationClick() }
    }

    private fun onNavigationClick() {
        // Non-null once addListFragment has created or found the child.
        if (resultListFragment != null) {
            val notificationIntent = searchIntentFactory.createNotificationsIntent(scActivity)
            // The notifications screen is launched from the child with request code 58, so the
            // result goes to the list fragment.
            resultListFragment?.startActivityForResult(notificationIntent, 58)
        } else {
            // Reached only when no list fragment could be created or found.
            scActivity.onBackPressed()
        }
    }

    override fun onJobClicked(listingModel: ListingModel, searchAndListingTrackingInfo: SearchAndListingTrackingInfo) {
        val intent = listingScreenIntentFactory.createFromSearchIntent(
            listingModel.serverId,
            listingModel,
            searchAndListingTrackingInfo,
            entryPoint
        )
        // Started from the activity with request code 1, so the activity, not this fragment,
        // receives the result.
        requireActivity().startActivityForResult(intent, 1)
    }

    fun trackNotificationTransfer() {
        // Does nothing when the screen was not opened from a notification.
        notificationTransferObject?.let { notificationTransferObject ->
            eventTrackingRepository.trackOpenAlertFromNotification(notificationTransferObject)
        }
    }

    override fun onSavedItemUpdated(searchCriteriaModel: SearchCriteriaModel) {
        // The criteria are stored as a database search model for the country in preferences. The
        // refetch below then updates savedState to the latest saved search.
        currentSearch = searchCriteriaMapper.toSearchDbModel(
            searchCriteriaModel,
            preferencesRepository.getCountry()
        )

        fetchTopRecentSearch()
    }

    override fun onApplyClicked(
        sortingOption: SortingOption,
        listingModel: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ) {
        // Passes this fragment as the caller, together with the sorting option and the shared
        // search state.
        jobSearchResultNavigator.startListingScreen(
            this,
            listingModel.serverId,
            savedState,
            searchType,
            sortingOption,
            sinceDate,
            listingModel,
            currentSearch,
            searchAndListingTrackingInfo,
            entryPoint
        )
    }

    override fun createListingItem(listing: ListingModel): ListingLoadedOneTimeTrackingInfo {
        // Built with fixed arguments; only the listing varies between calls.
        return ListingLoadedOneTimeTrackingInfo(listing, null, true, null, null, null)
    }

    override fun openListingScreen(
        listingModel: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        offerEntryPoint: SCListingScreenEntryPoint
    ) {
        // Unlike onApplyClicked, no sorting option is passed, and the entry point comes from the
        // caller rather than from the arguments.
        val intent = listingScreenIntentFactory.createFromJobResultListIntent(
            listingModel.serverId,
            savedState,
            searchType,
            null,
            sinceDate,
            listingModel,
            currentSearch,
            searchAndListingTrackingInfo,
            offerEntryPoint
        )
        requireActivity().startActivityForResult(intent, 1)
    }

    override fun setHeader(info: ListingWebContentLoadedInfo) {
        // Example: after a rotation, skipNextSeenMark is true, so the first header only clears the
        // flag and later headers mark their listings as seen.
        if (!skipNextSeenMark) {
            markListingAsSeenUseCase.execute(CallbackCompletableObserver(), MarkListingAsSeenUseCase.Params(info.listingLocalId))
        } else {
            skipNextSeenMark = false
        }
    }

    companion object {

        /**
         * The bundle must hold an entryPoint parcelable, otherwise onCreate throws while reading
         * arguments.
         */
        fun newInstance(arguments: Bundle): SearchResultParentFragment {
            return SearchResultParentFragment().apply { this.arguments = arguments }
        }
    }
}
