/*
 * Shows the job offers of one saved search alert, with toolbar titles, pull-to-refresh, retry and
 * empty views, and a banner that opens settings. newInstance stores the arguments, and lazy
 * properties read them back on first use. onViewReady hands them to the view model, observes its
 * ScreenState and one-off ScreenAction effects, and then wires the RecyclerView to an adapter
 * whose type depends on the entry point. ViewModelObserver turns each network status into the
 * visibility of the progress bar, swipe layout, retry view and empty view, then passes the content
 * to the adapter. An apply tap records the adapter position, and when the user is logged out the
 * apply resumes from onActivityResult after login.
 */
package com.stepstone.feature.alerts.presentation.search.view

import alerts.R
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.stepstone.base.common.adapter.Action
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory
import repository.SCDeviceConfigurationRepository
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator
import com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel
import com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel.ScreenState
import notification.NotificationTransferObject
import app.decoration.SpacerItemDecoration
import util.exhaustive
import app.util.bundleToString
import injection.ServiceLocator
import app.listing2.SearchResultsModel
import network.NetworkStatus
import selectedoffer.SelectedOfferAlertItem
import listing.ListingEventListener
import ui.list.ActionBannerScrollListener
import toothpick.ktp.delegate.inject

/**
 * The fragment registers itself as the adapter's listener and as the banner's click listener, so
 * the interface callbacks below arrive from those views.
 */
@SuppressLint("SetTextI18n")
class SCJobSearchResultListFromAlertFragment : SCFragment(), ListingEventListener, Action,
    SCActionBannerLayoutComponent.OnActionClickListener {

    companion object {

        /**
         * Builds the bundle whose keys the lazy properties below read back. offersCount and
         * notificationTransferObject are only stored when non-null, so missing ones read back as 0
         * and null.
         */
        fun newInstance(
            activityEntryPoint: SCSearchResultsScreenEntryPoint,
            alertId: String,
            offersCount: Int?,
            notificationTransferObject: NotificationTransferObject?
        ): SCJobSearchResultListFromAlertFragment {
            val fragment = SCJobSearchResultListFromAlertFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("entryPoint", activityEntryPoint)
                putString("searchId", alertId)
                offersCount?.let { putInt("offersCount", offersCount) }
                notificationTransferObject?.let { putSerializable("notificationTransferObject", notificationTransferObject) }
            }
            return fragment
        }
    }

    /**
     * These views are lateinit, so reading one before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView
    lateinit var toolbar: Toolbar

    @BindView
    lateinit var recyclerView: RecyclerView

    @BindView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView
    lateinit var actionBannerLayoutComponent: SCActionBannerLayoutComponent

    @BindView
    lateinit var errorRetryView: SCRetryComponent

    @BindView
    lateinit var emptyListViewComponent: SCEmptyListViewComponent

    @BindView
    lateinit var progressBar: SCDelayedProgressBar

    /**
     * The toothpick delegates resolve each dependency on first access, not at construction.
     */
    private val emptyListViewComponentTextProvider: SCEmptyResultListViewComponentTextProvider by inject()
    private val criteriaLabelUtil: SCCriteriaLabelUtil by inject()
    private val adapterFactory: SCContentItemAdapterFactory by inject()
    private val jobSearchResultListFromAlertNavigator: SCJobSearchResultListFromAlertNavigator by inject()
    private val appRatingInstructor: AppRatingInstructor by inject()
    private val deviceConfigurationRepository: SCDeviceConfigurationRepository by inject()

    /**
     * Throws through missingArgumentError when the key is absent or holds another entry-point
     * subtype. Because the property is lazy, the failure surfaces at first use in onViewReady.
     */
    private val entryPoint: SCSearchResultsScreenEntryPoint.Alerts by lazy {
        arguments?.get("entryPoint") as? SCSearchResultsScreenEntryPoint.Alerts ?: throw missingArgumentError("entryPoint")
    }

    private val searchId: String by lazy {
        arguments?.getString("searchId") ?: throw missingArgumentError("searchId")
    }

    /**
     * getInt already returns 0 for a missing key, so the elvis only covers a null arguments
     * bundle.
     */
    private val offersCount: Int by lazy {
        arguments?.getInt("offersCount") ?: 0
    }

    private val notificationTransferObject: NotificationTransferObject? by lazy {
        arguments?.get("notificationTransferObject") as? NotificationTransferObject
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance outlives
     * configuration changes while the fragment is retained.
     */
    private val viewModel: SCJobSearchResultListFromAlertViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(SCJobSearchResultListFromAlertViewModel::class.java)
    }

    private lateinit var stickyLayoutManager: StickyLayoutManager

    /**
     * Lazy because the adapter type depends on entryPoint. The first access, when the layout
     * manager is built, also runs resolveAdapterType.
     */
    private val adapter by lazy {
        adapterFactory.create(resolveAdapterType(), offersCount)
    }

    /**
     * Set on every apply tap and read by openPendingOffer after a direct apply or a successful
     * login. It is left set after use.
     */
    private var pendingPosition: Int? = null

    override fun getLayoutResId(): Int = R.layout.fragment_search_results_from_alert

    /**
     * Reports whether the key existed, which separates a missing key from a null value or a value
     * of the wrong type. For example, an entry point of another subtype gives "Key present:
     * 'true'".
     */
    private fun missingArgumentError(key: String): IllegalArgumentException {
        val containsKey = arguments?.containsKey(key)
        val argumentsText = arguments.bundleToString()
        return IllegalArgumentException("Value for key '$key' was null. Key present: '$containsKey'. Arguments: $argumentsText")
    }

    /**
     * savedInstanceState == null passes true only on the first creation, not when the fragment is
     * recreated from saved state.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupToolbar()
        viewModel.initializeAlertListings(searchId, entryPoint, savedInstanceState == null, notificationTransferObject)
        viewModel.screenState.observe(this, ViewModelObserver())
        viewModel.viewEffects.observe(this, ::handleScreenAction)
        viewModel.subscribeToUpdates()
        viewModel.subscribeToLoginEvents()

        // Passing adapter here triggers its lazy creation, so an unsupported entry point throws at
        // this point.
        stickyLayoutManager = StickyLayoutManager(requireContext(), adapter)
        with(recyclerView) {
            adapter = this@SCJobSearchResultListFromAlertFragment.adapter
            layoutManager = stickyLayoutManager
            addItemDecoration(SpacerItemDecoration(context))
            addOnScrollListener(ActionBannerScrollListener(this@SCJobSearchResultListFromAlertFragment, stickyLayoutManager, actionBannerLayoutComponent))
        }

        // Pull-to-refresh reopens the whole alert through reloadSearch, the same path the retry
        // buttons use, unlike onRefresh, which asks the view model to refresh the listings.
        swipeRefreshLayout.setOnRefreshListener { reloadSearch() }
        actionBannerLayoutComponent.onActionClickListener = this
    }

    override fun onScreenShown() {
        viewModel.trackPageView(entryPoint.pageName())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // openPendingOffer does nothing when no apply tap was recorded.
        super.onActivityResult(requestCode, resultCode, data)
        // Continue the pending apply once the login screen reports success
        if (requestCode == 59 && resultCode == 1004) {
            openPendingOffer()
        }
    }

    /**
     * Runs on every resume. The width-cap listener removes itself after its first layout pass, so
     * repeated resumes do not stack listeners.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshOffers()
        applyContentMaxWidth()
    }

    override fun onActionClick(buttonIndex: Int) {
        jobSearchResultListFromAlertNavigator.openSettings()
    }

    override fun onRefresh() {
        viewModel.refreshAlertListings()
    }

    /**
     * The position is stored before branching, so the direct path and the post-login path both
     * apply the same row.
     */
    override fun onApplyClick(adapterPosition: Int, offerPosition: Int) {
        pendingPosition = adapterPosition
        if (viewModel.isLoggedIn()) {
            openPendingOffer()
        } else {
            jobSearchResultListFromAlertNavigator.openLogin(this)
        }
    }

    /**
     * getItemAt can yield null, in which case the click is ignored.
     */
    override fun onOfferClick(adapterPosition: Int, offerPosition: Int) {
        adapter.getItemAt(adapterPosition)?.let { offerItem ->
            openOfferDetails(viewModel.createOfferDetailsArgs(offerItem, offerPosition, searchId))
        }
    }

    /**
     * Unlike onOfferClick, this clears the seen offers first and opens details through the
     * list-specific navigator route.
     */
    override fun onOfferDetailsClick(adapterPosition: Int, offerPosition: Int) {
        viewModel.clearSeenOffers()
        adapter.getItemAt(adapterPosition)?.let { offerItem ->
            openOfferDetailsFromList(viewModel.createOfferDetailsArgs(offerItem, offerPosition, searchId))
        }
    }

    /**
     * Only flips the flag when the banner is hidden; hiding after login is done by
     * handleBannerVisibility.
     */
    private fun showActionBannerIfHidden() {
        with(actionBannerLayoutComponent) {
            if (!isActionBannerVisible) {
                isActionBannerVisible = true
            }
        }
    }

    private fun showEmptyList(keywords: String, location: String) {
        emptyListViewComponent.visibility = View.VISIBLE
        val text = emptyListViewComponentTextProvider.provide(keywords, location)
        emptyListViewComponent.setDetails(text)
    }

    private fun hideEmptyList() {
        emptyListViewComponent.isVisible = false
    }

    private fun hideErrorRetry() {
        errorRetryView.isVisible = false
    }

    private fun stopProgressBar() {
        progressBar.hide()
    }

    private fun showProgressBar() {
        progressBar.isVisible = true
    }

    /**
     * Hides the whole swipe layout, not just its spinner; showResults makes it visible again.
     */
    private fun hideSwipeRefresh() {
        swipeRefreshLayout.isVisible = false
    }

    private fun resetAdapterItems() {
        adapter.clearItems()
    }

    /**
     * Only the two Alerts entry points listed here are supported. Any other makes error() throw
     * IllegalStateException the first time the adapter is touched.
     */
    private fun resolveAdapterType(): SCContentItemAdapterFactory.AdapterType = when (entryPoint) {
        SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification -> SCContentItemAdapterFactory.AdapterType.SPLIT_NEW_OFFERS
        SCSearchResultsScreenEntryPoint.Alerts.AlertList -> SCContentItemAdapterFactory.AdapterType.OFFERS_ONLY
        else -> error("Unsupported entry point: $entryPoint")
    }

    // Caps the container width at sc_content_max_width once laid out, unless running on a tablet
    private fun applyContentMaxWidth() {
        val isTablet = deviceConfigurationRepository.isTablet()
        if (isTablet) return

        val maxWidth = resources.getDimensionPixelSize(R.dimen.sc_content_max_width)
        // The container is looked up in the activity's view hierarchy, not in this fragment's
        // view.
        val layout = requireActivity().findViewById<CoordinatorLayout>(R.id.fragment_search_result_list_from_alert_container)

        // Width is only known after layout, so the check waits for a layout pass. The listener
        // removes itself first, so each call adjusts the width at most once. For example, a 1600px
        // container with a 1200px max becomes 1200px wide.
        layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (layout.width > maxWidth) {
                    layout.layoutParams.width = maxWidth
                    // Reassigning layoutParams calls requestLayout; changing width on the existing
                    // object alone would not re-measure the view.
                    layout.layoutParams = layout.layoutParams
                }
            }
        })
    }

    /**
     * The blank title and subtitle stay until setToolbarTitles supplies labels from the search
     * results.
     */
    private fun setupToolbar() {
        toolbar.apply {
            title = " "
            subtitle = " "
            baseActivity.setSupportActionBar(this)
            setNavigationOnClickListener { baseActivity.onBackPressed() }
        }
    }

    private fun setToolbarTitles(keywords: String, location: String) {
        // Posted to the toolbar's message queue, so the titles are set after the current observer
        // callback returns.
        toolbar.post {
            toolbar.title = keywords
            toolbar.subtitle = location
        }
    }

    private fun showErrorView(errorTitle: Int, iconResource: Int) {
        errorRetryView.show(errorTitle, iconResource)
        errorRetryView.isVisible = true
    }

    /**
     * Used when a Loaded status has no content; the retry button reopens the alert.
     */
    private fun showErrorState() {
        showErrorView(R.string.generic_error_retry_something_went_wrong, R.drawable.ic_result_list_error_64dp)
        errorRetryView.setOnRetryButtonClickListener { reloadSearch() }
    }

    /**
     * Used when an Empty status has no content. It differs from showErrorState only in text and
     * icon.
     */
    private fun showNoInternetState() {
        showErrorView(R.string.error_internet_connection_details, R.drawable.ic_result_list_no_internet_connection_72dp)
        errorRetryView.setOnRetryButtonClickListener { reloadSearch() }
    }

    private fun showAppRating() {
        appRatingInstructor.show()
    }

    /**
     * exhaustive makes the when an expression, so a new ScreenAction subtype fails compilation
     * until it is handled here.
     */
    private fun handleScreenAction(viewEffect: SCJobSearchResultListFromAlertViewModel.ScreenAction) {
        when (viewEffect) {
            SCJobSearchResultListFromAlertViewModel.ScreenAction.ShowRatingPrompt -> showActionBannerIfHidden()
            is SCJobSearchResultListFromAlertViewModel.ScreenAction.ShowFirstRatingPrompt -> showAppRating()
        }.exhaustive
    }

    private fun reloadSearch() {
        viewModel.openAlert(searchId, entryPoint)
    }

    /**
     * Does nothing when no position is pending; otherwise it applies to the item at the stored
     * adapter position.
     */
    private fun openPendingOffer() {
        pendingPosition?.let { pendingOfferPosition ->
            val offerItem = adapter.getItemAt(pendingOfferPosition)
            viewModel.applyAndSave(offerItem, pendingOfferPosition)
        }
    }

    fun openOfferDetails(model: SelectedOfferAlertItem) {
        jobSearchResultListFromAlertNavigator.openOfferDetails(model)
    }

    fun openOfferDetailsFromList(model: SelectedOfferAlertItem) {
        jobSearchResultListFromAlertNavigator.openOfferDetailsFromList(model)
    }

    /**
     * Registered with the fragment as lifecycle owner, so updates arrive only while the fragment
     * is at least started.
     */
    private inner class ViewModelObserver : Observer<ScreenState> {

        override fun onChanged(screenState: ScreenState?) {
            // A null state is ignored, leaving the current views as they are.
            screenState ?: return

            // Each handler sets the progress, retry, swipe and adapter state for its status. The
            // banner and titles below are then updated whatever the status.
            when (screenState.networkStatus) {
                NetworkStatus.Loading -> handleLoadingState(screenState)
                NetworkStatus.Refresh -> handleRefreshState(screenState)
                NetworkStatus.Empty -> handleEmptyState(screenState)
                is NetworkStatus.Loaded -> handleLoadedState(screenState)

            }

            handleBannerVisibility(screenState)
            // Titles use the what-label with count, while the empty view uses the label without
            // it.
            screenState.searchResults?.let { searchResult ->
                val keywords = criteriaLabelUtil.getWhatLabelWithCount(searchResult)
                val location = criteriaLabelUtil.getWhereLabel(searchResult)
                setToolbarTitles(keywords, location)
            }
        }

        /**
         * Only ever hides the banner, once the user is logged in; showing it comes from the
         * ShowRatingPrompt effect.
         */
        private fun handleBannerVisibility(screenState: ScreenState) {
            if (actionBannerLayoutComponent.isActionBannerVisible && screenState.loggedIn) {
                actionBannerLayoutComponent.isActionBannerVisible = false
            }
        }

        /**
         * A Loaded status with null or empty content is shown as a generic error rather than an
         * empty list. Otherwise the adapter gets a retry callback that calls
         * refreshAlertListings(true).
         */
        private fun handleLoadedState(screenState: ScreenState) {
            adapter.setProgressVisible(false)
            stopProgressBar()
            val searchResult = screenState.searchResults
            if (searchResult == null || searchResult.content.isEmpty()) {
                hideSwipeRefresh()
                resetAdapterItems()
                showErrorState()
            } else {
                hideErrorRetry()
                renderSearchResult(
                    searchResult,
                    { viewModel.refreshAlertListings(true) })
            }
        }

        /**
         * An Empty status keeps showing previously loaded content when there is some, and falls
         * back to the no-internet view only when there is none.
         */
        private fun handleEmptyState(screenState: ScreenState) {
            adapter.setProgressVisible(false)
            stopProgressBar()
            val searchResult = screenState.searchResults
            if (searchResult == null || searchResult.content.isEmpty()) {
                hideSwipeRefresh()
                resetAdapterItems()
                showNoInternetState()
            } else {
                hideErrorRetry()
                renderSearchResult(searchResult) { viewModel.refreshAlertListings(true) }
            }
        }

        /**
         * The full-screen progress bar shows either way. Existing content stays visible with the
         * adapter's own progress row, while no content clears the list and hides that row.
         */
        private fun handleLoadingState(screenState: ScreenState) {
            showProgressBar()
            hideErrorRetry()
            val searchResult = screenState.searchResults

            if (searchResult == null || searchResult.content.isEmpty()) {
                adapter.setProgressVisible(false)
                resetAdapterItems()
            } else {
                adapter.setProgressVisible(true)
                renderSearchResult(searchResult)
            }
        }

        /**
         * The adapter's progress row stays while more pages remain. searchResults must be set for
         * this status, since a null value throws.
         */
        private fun handleRefreshState(screenState: ScreenState) {
            adapter.setProgressVisible(!screenState.allPagesLoaded)
            stopProgressBar()
            hideErrorRetry()
            renderSearchResult(screenState.searchResults!!)
        }

        /**
         * Only the Refresh handler can reach the empty branch, because every other caller checks
         * first that the content is non-empty.
         */
        private fun renderSearchResult(searchResults: SearchResultsModel, onRetry: (() -> Unit)? = null) {
            if (searchResults.content.isEmpty()) {
                resetAdapterItems()
                hideSwipeRefresh()

                val keywords = criteriaLabelUtil.getWhatLabel(searchResults)
                val location = criteriaLabelUtil.getWhereLabel(searchResults)
                showEmptyList(keywords, location)
            } else {
                hideEmptyList()
                showResults(searchResults, onRetry)
            }
        }

        /**
         * Stops the pull-to-refresh spinner and re-shows the swipe layout that the error paths may
         * have hidden, then passes the content's keywords, location and offer count to the
         * adapter.
         */
        private fun showResults(searchResults: SearchResultsModel, onRetry: (() -> Unit)?) {
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isVisible = true
            with(searchResults.content) {
                adapter.setSearchData(keywords, location, offersCount, onRetry)
            }
            // The listener is set again on every render, always to this fragment.
            adapter.setListener(this@SCJobSearchResultListFromAlertFragment)
        }
    }

}
