/*
 * Shows the offers of one saved search alert in a sticky-header list that is driven by a view
 * model. newInstance builds the arguments: entry point, search id, offer count and an optional
 * notification payload. onFragmentActivityCreated passes them to the view model and wires the
 * list, and an inner observer then renders each emitted ScreenState by toggling the list, empty
 * view, retry component and toolbar progress. One-off view events show an error, a banner or a
 * rating request. Adapter callbacks arrive through the listener overrides, which store a selected
 * position or pass tracking data to the navigator; onActivityResult can later resume from that
 * stored position.
 */
package com.stepstone.feature.alerts.presentation.search.view

import app.alerts.binding3.FragmentSearchResultsFromAlertBinding
import app.alerts.binding3.SearchResultListFromAlertBinding
import app.alerts.resources.LayoutIds
import app.alerts.resources.ViewIds
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.stepstone.base.common.adapter.Action
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator
import com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel
import app.decoration.SpacerItemDecoration
import app.di3.ScopeManager
import listing.ListingEventListener
import notification.NotificationTransferObject
import repository.SCDeviceConfigurationRepository
import app.resources.Dimens
import app.resources.DrawableResources
import app.result.Result
import ui.list.ActionBannerScrollListener
import app.listing2.SearchResultsModel
import selectedoffer.SelectedOfferAlertItem
import app.strings.StringIds
import app.util.bundleToString
import util.exhaustive

/**
 * The fragment is its own adapter listener, banner click listener and the Action given to
 * ActionBannerScrollListener, whose execute loads the next page.
 */
@SuppressLint("SetTextI18n")
class JobSearchResultListFromAlertFragment :
    SCFragment(),
    ListingEventListener,
    Action,
    ActionBannerLayoutComponent.OnActionClickListener {
    private val emptyListViewComponentTextProvider by toothpick.ktp.delegate.inject<SCEmptyResultListViewComponentTextProvider>()
    private val criteriaLabelUtil by toothpick.ktp.delegate.inject<SCCriteriaLabelUtil>()
    private val adapterFactory by toothpick.ktp.delegate.inject<SCContentItemAdapterFactory>()
    private val jobSearchResultListFromAlertNavigator by toothpick.ktp.delegate.inject<SCJobSearchResultListFromAlertNavigator>()
    private val appRatingInstructor by toothpick.ktp.delegate.inject<AppRatingInstructor>()
    private val deviceConfigurationRepository by toothpick.ktp.delegate.inject<SCDeviceConfigurationRepository>()

    /**
     * Read lazily on first access. A missing key, a null value or a value that is not an Alerts
     * subtype all end in missingArgument, because newInstance accepts any
     * SCSearchResultsScreenEntryPoint but only Alerts is accepted here.
     */
    private val entryPoint: SCSearchResultsScreenEntryPoint.Alerts by lazy {
        arguments?.get("entryPoint") as? SCSearchResultsScreenEntryPoint.Alerts ?: missingArgument("entryPoint")
    }

    /**
     * Required in the same way as entryPoint; newInstance stores it under "searchId".
     */
    private val searchId: String by lazy { arguments?.get("searchId") as? String ?: missingArgument("searchId") }
    /**
     * Falls back to 0 because newInstance omits the key when it is given a null count.
     */
    private val offersCount: Int by lazy { arguments?.get("offersCount") as? Int ?: 0 }
    /**
     * Null when the fragment was built without a notification payload, since newInstance then
     * leaves the key out.
     */
    private val notificationTransferObject by lazy {
        arguments?.get("notificationTransferObject") as? NotificationTransferObject
    }

    /**
     * Returning Nothing lets the call sit on the right of an elvis. The message tells an absent
     * key apart from a present key whose value was null or of the wrong type: "Key present:
     * 'true'" means the cast or the value failed, not the key.
     */
    private fun missingArgument(key: String): Nothing = throw IllegalArgumentException(
        "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. " +
            "Arguments: ${arguments.bundleToString()}"
    )

    /**
     * Because the ViewModelProvider is keyed to this fragment, the same view model is returned for
     * as long as the fragment's ViewModelStore lives. The factory comes from the base scope.
     */
    private val viewModel: JobSearchResultListFromAlertViewModel by lazy {
        ViewModelProvider(
            this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        ).get(JobSearchResultListFromAlertViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; any binding access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchResultsFromAlertBinding

    /**
     * Built once per fragment instance on first use, so the first access needs valid arguments and
     * a supported entry point.
     */
    private val adapter by lazy {
        adapterFactory.createAdapter(adapterType, offersCount)
    }

    /**
     * Created in onFragmentActivityCreated and shared with the RecyclerView and the banner scroll
     * listener.
     */
    private lateinit var stickyLayoutManager: StickyLayoutManager

    /**
     * Set by onItemsInserted and read by openSelectedOffer; while it is null, openSelectedOffer
     * does nothing.
     */
    private var selectedPosition: Int? = null

    private fun clearAdapter() {
        adapter.clearOffers()
    }

    /**
     * Only two entry points are accepted: MultiplePushNotification gives a split list and
     * AlertList gives offers only. Any other Alerts value throws when the adapter is first built.
     */
    private val adapterType: SCContentItemAdapterFactory.AdapterConfiguration
        get() = when (entryPoint) {
            SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification -> SCContentItemAdapterFactory.AdapterConfiguration.SPLIT_NEW_OFFERS
            SCSearchResultsScreenEntryPoint.Alerts.AlertList -> SCContentItemAdapterFactory.AdapterConfiguration.OFFERS_ONLY
            else -> throw IllegalStateException("Unsupported entry point: $entryPoint")
        }

    /**
     * Shared by both retry buttons and swipe-to-refresh; it re-opens the same alert with the same
     * entry point.
     */
    private fun reloadSearch() {
        viewModel.openAlert(searchId, entryPoint)
    }

    /**
     * Looks up the offer at the stored position and passes it, together with that position, to
     * changeOfferSavedStatus.
     */
    private fun openSelectedOffer() {
        selectedPosition?.let { position ->
            adapter.getOfferAt(position).let {
                viewModel.changeOfferSavedStatus(it, position)
            }
        }
    }

    private fun updateToolbarTitle(searchTerm: String, searchLocation: String) {
        // Posted instead of set directly, so the title is applied in a later main-thread message
        // and replaces the blank placeholders from setupToolbar.
        binding.searchResultsToolbar.toolbarBinding.toolbar.post {
            binding.searchResultsToolbar.toolbarBinding.toolbar.title = searchTerm
            binding.searchResultsToolbar.toolbarBinding.toolbar.subtitle = searchLocation
        }
    }

    /**
     * For each state the order is the same: the network-status branch first, then the banner
     * check, then the toolbar title if results exist. For example, Error with non-empty results
     * keeps the list, hides the banner once the user is logged in, and sets the title from those
     * results.
     */
    private inner class ScreenStateObserver : Observer<JobSearchResultListFromAlertViewModel.ScreenState> {
        override fun onChanged(
            currentState: JobSearchResultListFromAlertViewModel.ScreenState
        ) {
            when (currentState.networkStatus) {
                Result.Idle -> showIdle(currentState)
                Result.Empty -> showEmpty(currentState)
                Result.Loading -> showLoading(currentState)
                is Result.Error -> showError(currentState)
            }
            updateBanner(currentState)
            currentState.searchResults?.let {
                updateToolbarTitle(
                    criteriaLabelUtil.getLabelWithSuffix(it),
                    criteriaLabelUtil.getLocationLabelFromResult(it)
                )
            }
        }

        private fun updateBanner(screenState: JobSearchResultListFromAlertViewModel.ScreenState) {
            // This path only ever hides the banner. Showing it comes from the ShowRatingPrompt
            // event.
            if (binding.searchResultsContent.banner.isActionBannerVisible() && screenState.isLoggedIn) {
                binding.searchResultsContent.banner.setActionBannerVisible(false)
            }
        }

        /**
         * Cached results that are not empty stay on screen with a load-more callback that passes
         * true. Without them, the list is cleared and the generic retry state appears. Selection
         * stays off in both cases.
         */
        private fun showError(error: JobSearchResultListFromAlertViewModel.ScreenState) {
            adapter.setSelectionEnabled(false)
            hideToolbarProgress()
            if (error.searchResults != null && !error.searchResults.data.allListsEmpty) {
                hideRetryComponent()

                showSearchState(error.searchResults) {
                    viewModel.loadMore(true)
                }
            } else {
                hideSwipeRefresh()
                clearAdapter()
                showGenericError()
            }
        }

        /**
         * Same shape as showError, but with no usable results the fallback is the no-internet
         * retry state rather than the generic one.
         */
        private fun showLoading(loading: JobSearchResultListFromAlertViewModel.ScreenState) {
            adapter.setSelectionEnabled(false)
            hideToolbarProgress()
            if (loading.searchResults != null && !loading.searchResults.data.allListsEmpty) {
                hideRetryComponent()
                showSearchState(loading.searchResults) {
                    viewModel.loadMore(true)
                }
            } else {
                hideSwipeRefresh()
                clearAdapter()
                showNoInternetError()
            }
        }

        /**
         * The only state that shows the toolbar progress. Selection is enabled only when some list
         * has offers, and no load-more callback is passed, so showSearchResults receives null.
         */
        private fun showIdle(idle: JobSearchResultListFromAlertViewModel.ScreenState) {
            showToolbarProgress()
            hideRetryComponent()
            if (idle.searchResults != null && !idle.searchResults.data.allListsEmpty) {
                adapter.setSelectionEnabled(true)

                showSearchState(idle.searchResults)
            } else {
                adapter.setSelectionEnabled(false)
                clearAdapter()
            }
        }

        private fun showEmpty(emptyResult: JobSearchResultListFromAlertViewModel.ScreenState) {
            // Selection stays enabled while more pages remain: allPagesLoaded = false gives true.
            adapter.setSelectionEnabled(!emptyResult.allPagesLoaded)
            hideToolbarProgress()
            hideRetryComponent()
            emptyResult.searchResults?.let {
                showSearchState(it)
            }
        }
    }

    /**
     * The single-space title and subtitle are placeholders until updateToolbarTitle posts the real
     * labels. Back navigation is delegated to the activity.
     */
    private fun setupToolbar() {
        binding.searchResultsToolbar.toolbarBinding.toolbar.run {
            title = " "
            subtitle = " "
            getSCActivity().setupToolbar(this, null)
            setNavigationOnClickListener {
                getSCActivity().onBackPressed()
            }
        }
    }

    private fun requestAppRating() = appRatingInstructor.requestAppRating(requireActivity())

    /**
     * Shared by both error variants, which differ only in message and icon.
     */
    private fun showErrorState(@StringRes message: Int, @DrawableRes icon: Int) {
        binding.searchResultsContent.retryComponent.showError(message, icon)
        binding.searchResultsContent.retryComponent.visibility = View.VISIBLE
    }

    /**
     * Handles the ScrollToPosition event: the activity shows its error and the row at that
     * position is redrawn.
     */
    private fun handleOfferError(position: Int) {
        val fragmentActivity = getSCActivity()
        fragmentActivity.showError()
        adapter.refreshItem(position)
    }

    private fun showGenericError() {
        showErrorState(
            StringIds.generic_error_retry_something_went_wrong,
            DrawableResources.ic_result_list_error_64dp
        )
        // The listener is set again on every error; both error variants reload the same search.
        binding.searchResultsContent.retryComponent.setOnRetryButtonClickListener {
            reloadSearch()
        }
    }

    private fun showNoInternetError() {
        showErrorState(
            StringIds.error_internet_connection_details,
            DrawableResources.ic_result_list_no_internet_connection_72dp
        )
        binding.searchResultsContent.retryComponent.setOnRetryButtonClickListener {
            reloadSearch()
        }
    }

    private fun showToolbarProgress() {
        binding.searchResultsToolbar.progressBar.visibility = View.VISIBLE
    }

    /**
     * The no-results text is built from the searched term and location labels.
     */
    private fun showEmptyList(searchedTerm: String, searchedLocation: String) {
        binding.searchResultsContent.emptyListView.visibility = View.VISIBLE
        val note = emptyListViewComponentTextProvider.buildNoResultsText(searchedTerm, searchedLocation)
        binding.searchResultsContent.emptyListView.setDetails(note)
    }

    /**
     * Stops the refresh spinner, passes the three offer lists and the optional load-more callback
     * to the adapter, and registers this fragment as the adapter listener each time.
     */
    private fun showSearchResults(searchResultModel: SearchResultsModel, onLoadMore: (() -> Unit)?) {
        binding.searchResultsContent.swipeRefreshLayout.isRefreshing = false
        binding.searchResultsContent.swipeRefreshLayout.visibility = View.VISIBLE
        adapter.setOffers(
            searchResultModel.data.mainOffers,
            searchResultModel.data.regionalExtendedOffers,
            searchResultModel.data.recommendedOffers,
            onLoadMore
        )
        adapter.listener = this
    }

    /**
     * If every list is empty, the list is cleared and hidden and the empty view shows the job and
     * location labels from the model. Otherwise the empty view is hidden and the offers are shown.
     */
    private fun showSearchState(searchResultModel: SearchResultsModel, onLoadMore: (() -> Unit)? = null) {
        if (searchResultModel.data.allListsEmpty) {
            clearAdapter()
            hideSwipeRefresh()
            val jobLabel = criteriaLabelUtil.getJobLabelFromResult(searchResultModel)
            val locationLabel = criteriaLabelUtil.getLocationLabelFromResult(searchResultModel)

            showEmptyList(jobLabel, locationLabel)
        } else {
            hideEmptyList()
            showSearchResults(searchResultModel, onLoadMore)
        }
    }

    private fun hideEmptyList() {
        binding.searchResultsContent.emptyListView.visibility = View.GONE
    }

    private fun hideRetryComponent() {
        binding.searchResultsContent.retryComponent.visibility = View.GONE
    }

    private fun hideToolbarProgress() {
        // Uses the progress bar's own hide() here, while showToolbarProgress sets visibility
        // directly.
        binding.searchResultsToolbar.progressBar.hide()
    }

    private fun hideSwipeRefresh() {
        binding.searchResultsContent.swipeRefreshLayout.visibility = View.GONE
    }

    fun openOffer(model: SelectedOfferAlertItem) {
        jobSearchResultListFromAlertNavigator.openListing(model)
    }

    fun openOfferForResult(model: SelectedOfferAlertItem) {
        jobSearchResultListFromAlertNavigator.openListingWithCallToAction(model)
    }

    private fun showActionBanner() {
        // Only switches the banner on if it is not already visible.
        if (binding.searchResultsContent.banner.isActionBannerVisible().not()) {
            binding.searchResultsContent.banner.setActionBannerVisible(true)
        }
    }

    private fun setupLayoutListener() {
        // Runs on every onResume, so a new listener is added each time on non-phone devices; each
        // one removes itself after its first layout.
        if (!deviceConfigurationRepository.isPhone()) {
            val maxWidth = resources.getDimensionPixelSize(Dimens.sc_content_max_width)
            val container = requireActivity().findViewById<CoordinatorLayout>(ViewIds.fragment_search_result_list_from_alert_container)
            container.viewTreeObserver.addOnGlobalLayoutListener(MaxWidthLayoutListener(container, maxWidth))
        }
    }

    private fun handleScreenAction(action: JobSearchResultListFromAlertViewModel.ViewEvent) {
        // Each event maps to one action: ScrollToPosition refreshes the failed row,
        // ShowRatingPrompt shows the banner and ShowFirstRatingPrompt asks for an app rating.
        when (action) {
            is JobSearchResultListFromAlertViewModel.ViewEvent.ScrollToPosition -> handleOfferError(action.position)
            JobSearchResultListFromAlertViewModel.ViewEvent.ShowRatingPrompt -> showActionBanner()
            is JobSearchResultListFromAlertViewModel.ViewEvent.ShowFirstRatingPrompt -> requestAppRating()
        }.exhaustive
    }

    /**
     * The start position is stored before branching. A logged-in user proceeds at once. Otherwise
     * the login wall opens with this fragment as target, and onActivityResult continues from the
     * stored position when the expected result comes back.
     */
    override fun onItemsInserted(positionStart: Int, itemCount: Int) {
        selectedPosition = positionStart
        if (viewModel.isLoggedIn) {
            openSelectedOffer()
        } else {
            jobSearchResultListFromAlertNavigator.openLoginWall(this)
        }
    }

    /**
     * Calls loadMore with its default argument, unlike the state observer's callbacks, which pass
     * true.
     */
    override fun execute() {
        viewModel.loadMore()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        // itemCount is passed on as tracking data; nothing is opened if no offer exists at
        // positionStart.
        adapter.getOfferAt(positionStart)?.let {
            openOffer(viewModel.createTrackingData(it, itemCount, searchId))
        }
    }

    /**
     * Attractor bait rows report their clicks here; as for a plain offer row, the offer is opened.
     */
    override fun onItemClicked(position: Int, subItemPosition: Int) = onItemRangeRemoved(position, subItemPosition)

    override fun onItemsMoved(positionStart: Int, itemCount: Int) {
        // The view model is refreshed before the offer is opened through the call-to-action route.
        viewModel.refresh()
        adapter.getOfferAt(positionStart)?.let {
            openOfferForResult(viewModel.createTrackingData(it, itemCount, searchId))
        }
    }

    override fun onActionClick(position: Int) {
        // The clicked position is ignored; any banner action opens the login flow for the results
        // list.
        jobSearchResultListFromAlertNavigator.openLoginForResultsList()
    }

    /**
     * The view model is told about the alert before anything observes it. savedInstanceState ==
     * null is true only on a fresh start, not after restoration. Both observers use the fragment
     * as lifecycle owner.
     */
    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        setupToolbar()
        viewModel.onAlertOpened(searchId, entryPoint, savedInstanceState == null, notificationTransferObject)
        viewModel.screenState.observe(this, ScreenStateObserver())
        viewModel.eventsLiveData.observe(this) {
            handleScreenAction(it)
        }
        viewModel.observeUpdates()
        viewModel.observeLoginEvents()
        // The sticky layout manager wraps the same adapter that the RecyclerView gets below, so
        // the two must stay the same instance.
        stickyLayoutManager = StickyLayoutManager(requireContext(), adapter)

        val mSearchResultsContent: SearchResultListFromAlertBinding = binding.searchResultsContent
        val mRecyclerView: RecyclerView = mSearchResultsContent.recyclerView
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = stickyLayoutManager

        val spacerItemDecoration = SpacerItemDecoration(mRecyclerView.context)
        mRecyclerView.addItemDecoration(spacerItemDecoration)

        // The scroll listener receives the fragment as its Action, plus the layout manager and the
        // banner view.
        mRecyclerView.addOnScrollListener(
            ActionBannerScrollListener(
                this,
                stickyLayoutManager,
                mSearchResultsContent.banner
            )
        )

        // Pull-to-refresh re-opens the alert rather than just reloading the current page.
        mSearchResultsContent.swipeRefreshLayout.setOnRefreshListener {
            reloadSearch()
        }

        mSearchResultsContent.banner.setOnActionClickListener(this)
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_search_results_from_alert

    /**
     * Page views are tracked with the entry point's app entry source.
     */
    override fun onOrientationUnchanged() {
        viewModel.trackPageView(entryPoint.appEntrySource)
    }

    /**
     * The base call runs first. Only this request and result code pair resumes the stored
     * selection; any other result leaves it unused.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Continue with the selected offer after returning with the expected result
        if (requestCode == 59 && resultCode == 1004) {
            openSelectedOffer()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = FragmentSearchResultsFromAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Jobs are reloaded on every resume, including the first one.
        viewModel.reloadJobs()
        setupLayoutListener()
    }

    /**
     * Pads a container so its content is no wider than maxWidth.
     */
    private class MaxWidthLayoutListener(
        private val container: CoordinatorLayout,
        private val maxWidth: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first means the padding is computed once per registered listener,
            // from the first global layout.
            container.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Centers the content within the maximum width on wide screens
            if (container.width > maxWidth) {
                // Example: a width of 1600 px with a maxWidth of 1200 gives 200 px on the left and
                // the right; top and bottom padding stay as they were.
                val padding = (container.width - maxWidth) / 2
                container.setPadding(padding, container.paddingTop, padding, container.paddingBottom)
            }
        }
    }

    companion object {
        /**
         * A null offersCount or notificationTransferObject leaves its key out, so the lazy readers
         * fall back to 0 or null. The entry point must be an Alerts value, or the first read of
         * entryPoint throws.
         */
        fun newInstance(
            activityEntryPoint: SCSearchResultsScreenEntryPoint,
            alertId: String,
            offersCount: Int?,
            notificationTransferObject: NotificationTransferObject?
        ): JobSearchResultListFromAlertFragment = JobSearchResultListFromAlertFragment().apply {
            arguments = Bundle().apply {
                putParcelable("entryPoint", activityEntryPoint)
                putString("searchId", alertId)
                offersCount?.let {
                    putInt("offersCount", it)
                }
                notificationTransferObject?.let {
                    putSerializable("notificationTransferObject", it)
                }
            }
        }
    }
}
