/*
 * A fragment that shows three job lists (saved, applied, viewed) in one RecyclerView, switched by
 * a tab layout whose positions are matched against MyJobsTab ordinals. The injected presenter is
 * attached in onFragmentActivityCreated. It calls back into view methods such as showJobs,
 * showResults and showSuggestions, which load offers into the adapter through setListings. A
 * lazily built dataManager supplies the layout id and handles saved state, activity results and
 * listing tracking. Adapter events return through the ListingEventListener callbacks. The views
 * must exist before onFragmentActivityCreated wires them, and the tab listener is registered only
 * between onResume and onPause.
 */
package com.stepstone.feature.myjobs.presentation.view

import offerlist.adapter.DefaultContentItemAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.factory.SavedJobsLoginEntryPointFactory
import com.stepstone.base.common.fragment.DismissListener
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallFragment
import com.stepstone.base.core.ui.DrawableResIds
import com.stepstone.base.screen.search.activity.util.SearchActivityCallbacks
import com.stepstone.base.util.SCLayoutConfigurationUtil
import com.stepstone.feature.myjobs.R
import com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator
import com.stepstone.feature.myjobs.presentation.view.component.MyJobsTabLayout
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory
import app.search2.ListingView
import app.search2.LoginView
import app.myjobs.binding.MyJobsBinding
import app.decoration.SpacerItemDecoration
import app.resources.DrawableResources
import listing.ListingEventListener
import app.listing2.ListingLoadedOneTimeTrackingInfo
import app.listing2.ListingModel
import app.listing2.ListingWebContentLoadedInfo
import app.listing2.OfferModel
import app.intents.LoginNavigator
import app.listing3.ListingScreen
import app.myjobs.presentation.BaseMyJobsPresenter
import tracking2.SearchType
import ui.statemachine.BaseState
import ui.statemachine.MvpView
import app.strings.StringIds
import app.myjobs.tabs.MyJobsTab
import toothpick.ktp.delegate.inject
import app.tracking.SearchAndListingTrackingInfo
import app.tracking.myAccountAppliedJobs
import app.tracking.myAccountSavedJobs
import app.tracking.myAccountViewedJobs

class SCMyJobsFragment : ToolbarFragment<BaseState<MvpView>>(),
    LoginView, ActionBannerLayoutComponent.OnActionClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    ListingScreen,
    ListingEventListener,
    TabLayout.OnTabSelectedListener,
    DismissListener {
    /**
     * Injected by Toothpick on first access; onFragmentActivityCreated attaches this fragment as
     * its view and cancelViewTasks detaches it.
     */
    val presenter: ListingView by inject()
    val navigator: SCSavedJobsNavigator by inject()

    private val layoutConfigurationUtil: SCLayoutConfigurationUtil by inject()
    private val savedJobsLoginEntryPointFactory: SavedJobsLoginEntryPointFactory by inject()
    private val savedJobsScreenConfigurationFactory: SCSavedJobsScreenConfigurationFactory by inject()
    private val loginScreenIntentFactory: LoginNavigator by inject()

    /**
     * Read once from the arguments bundle filled by newInstance; it is null when the key is absent
     * or the value is not a String.
     */
    private val appEntranceSource: String? by lazy {
        arguments?.get("appEntranceSource") as? String
    }

    /**
     * Built on first access by passing this fragment to the screen configuration factory;
     * getLayoutResId and the state, result and tracking callbacks all go through this single
     * instance.
     */
    private val dataManager: BaseMyJobsPresenter by lazy {
        savedJobsScreenConfigurationFactory.createScreenConfiguration(this)
    }

    /**
     * These view fields are assigned in onViewCreated from the binding; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: SCRecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var emptyListViewComponent: SCEmptyListViewComponent
    private lateinit var actionBannerLayoutComponent: ActionBannerLayoutComponent
    private lateinit var myJobsTabs: MyJobsTabLayout
    private lateinit var binding: MyJobsBinding

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Assigned in onFragmentActivityCreated; tab, refresh and item callbacks all read from it and
     * write to it.
     */
    lateinit var adapter: DefaultContentItemAdapter

    /**
     * Set when the view is restored from a non-null bundle; loadIfNeeded then skips one
     * presenter.setTitle call and clears the flag.
     */
    private var restoring = false
    /**
     * Recorded by onItemsInserted so that onActivityResult can open the same position again after
     * a matching login result.
     */
    private var lastClickedPosition: Int? = null
    /**
     * Set by onItemRangeRemoved and consumed in the next onResume, which runs onDismissRequested
     * once and resets it.
     */
    private var pendingRefresh = false
    /**
     * Holds the host activity, assigned in onAttach after its type is checked.
     */
    private var searchActivityCallbacks: SearchActivityCallbacks? = null

    /**
     * Any non-idle scroll state, whether dragging or settling, calls showLoader while the action
     * banner is visible, so the banner is hidden as soon as the user starts to scroll.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE && actionBannerLayoutComponent.isActionBannerVisible()) {
                showLoader()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
    }


    /**
     * The layout id comes from dataManager, so asking for it creates the screen configuration if
     * it does not exist yet.
     */
    protected override fun getLayoutResId(): Int = dataManager.getLayoutResId()

    /**
     * The binding is inflated in onCreateView, which runs before this method, so its child views
     * can be copied into the lateinit fields here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView = myJobsList.recyclerView
            refreshLayout = myJobsList.swipeRefreshLayout
            emptyListViewComponent = myJobsList.emptyListView
            actionBannerLayoutComponent = this.actionBannerLayout
            myJobsTabs = myJobsToolbar.tabLayout
        }
    }

    override val titleResId: Int? = StringIds.bottom_navigation_tab_my_jobs

    /**
     * A null bundle means a fresh view, so restoring is reset to false in that case rather than
     * left at an older value.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoring = savedInstanceState != null
    }

    /**
     * The RecyclerView is fully configured before the presenter attaches, so callbacks from the
     * presenter find a working adapter. The item animator is set to null, which disables item
     * change animations. The empty view starts hidden until a tab supplies its empty-state
     * content.
     */
    protected override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        adapter = DefaultContentItemAdapter(requireActivity()).apply { listener = this@SCMyJobsFragment }
        layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setEmptyView(emptyListViewComponent)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addItemDecoration(SpacerItemDecoration(recyclerView.context))
        recyclerView.itemAnimator = null
        refreshLayout.setOnRefreshListener(this)

        emptyListViewComponent.visibility = View.GONE
        actionBannerLayoutComponent.setOnActionClickListener(this)

        presenter.attachView(this)
        // Runs after attachView, so any state the dataManager restores can reach a presenter that
        // already has its view.
        dataManager.restoreState(savedInstanceState)
    }

    /**
     * dataManager sees every result first. Only when both literal codes in isLoginResult match and
     * the pending filter is VIEWED_JOBS is the last clicked position replayed through
     * onItemsInserted, which opens that job's details again; the itemCount of 0 is not read there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dataManager.onActivityResult(requestCode, resultCode, data)
        if (isLoginResult(requestCode, resultCode) && presenter.pendingFilters == MyJobsTab.VIEWED_JOBS) {
            lastClickedPosition?.let { onItemsInserted(it, 0) }
        }
    }

    /**
     * require throws IllegalArgumentException when the host activity does not implement
     * SearchActivityCallbacks, so the fragment cannot attach to any other activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        require(context is SearchActivityCallbacks) {
            "Parent Activity must implement SCSelectedHomeTabDelegate. Parent: $context"
        }
        searchActivityCallbacks = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated without attaching to the container, because the fragment
        // framework adds the returned root view itself.
        binding = MyJobsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removing the listener here, and adding it again in onResume, limits tab callbacks to the
     * resumed state and avoids registering it twice.
     */
    override fun onPause() {
        super.onPause()
        myJobsTabs.removeOnTabSelectedListener(this)
    }

    /**
     * The presenter's dismiss and showEmptyState are called only when the resume is not an
     * orientation change. The tab listener is then added again, the current tab's empty state is
     * reapplied, the presenter is notified, and a refresh left pending by onItemRangeRemoved is
     * run once.
     */
    override fun onResume() {
        super.onResume()
        if (!isOrientationChanged()) {
            presenter.dismiss()
            presenter.showEmptyState()
        }
        myJobsTabs.addOnTabSelectedListener(this)
        updateEmptyStateForTab(myJobsTabs.getTabAt(myJobsTabs.selectedTabPosition))
        refreshIfVisible()
        if (pendingRefresh) {
            onDismissRequested()
            pendingRefresh = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dataManager.saveState(outState)
    }

    /**
     * A null tab, or a position that matches no ordinal, skips the presenter call, but the empty
     * state is still updated and loadIfNeeded still runs.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            MyJobsTab.SAVED_JOBS.ordinal -> presenter.clearResults()
            MyJobsTab.APPLIED_JOBS.ordinal -> presenter.showError()
            MyJobsTab.VIEWED_JOBS.ordinal -> presenter.showProgress()
        }
        updateEmptyStateForTab(tab)
        loadIfNeeded()
    }

    /**
     * Clears the previous tab's offers and disables swipe-to-refresh. After this, only
     * setAutoLogin turns refreshing back on for the next tab.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        adapter.clearOffers()
        adapter.notifyDataSetChanged()
        recyclerView.emptyView.visibility = View.GONE
        refreshLayout.isEnabled = false
        refreshLayout.isRefreshing = false
    }

    /**
     * Reselecting a tab while the fragment is resumed does nothing; when it is not resumed, the
     * full selection path runs again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (!isResumed) {
            onTabSelected(tab)
        }
    }

    override fun setButtonEnabled(hasNewJobs: Boolean) {
        myJobsTabs.setPendingJobsBadgeVisibility(hasNewJobs)
    }

    /**
     * The action depends on the selected tab; for VIEWED_JOBS nothing is called. The spinner is
     * cleared only by hideRefreshing or onTabUnselected.
     */
    override fun onRefresh() {
        when (myJobsTabs.selectedTabPosition) {
            MyJobsTab.SAVED_JOBS.ordinal -> presenter.dismiss()
            MyJobsTab.APPLIED_JOBS.ordinal -> presenter.showEmptyState()
            MyJobsTab.VIEWED_JOBS.ordinal -> Unit
        }
    }

    /**
     * If an offer exists at positionStart, it triggers presenter navigation and a tracking call
     * that uses the current tab's info. pendingRefresh is set even when no offer is found, so the
     * next onResume calls onDismissRequested.
     */
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapter.getOfferAt(positionStart)?.let {
            presenter.navigateToListing(positionStart, it.offerId)
            dataManager.onListingActionSelected(it, itemCount, getCurrentSortOption())
        }
        pendingRefresh = true
    }

    /**
     * presenter.refresh runs every time, while the tracking call happens only when an offer exists
     * at fromPosition.
     */
    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        presenter.refresh()
        adapter.getOfferAt(fromPosition)?.let {
            dataManager.onListingOpened(it, toPosition, getCurrentSortOption())
        }
    }

    /**
     * The position is recorded even when no offer exists there, but job details are opened only
     * for a non-null offer.
     */
    override fun onItemsInserted(positionStart: Int, itemCount: Int) {
        val listing = adapter.getOfferAt(positionStart)
        lastClickedPosition = positionStart
        listing?.let { presenter.openJobDetails(it, positionStart) }
    }

    override fun showRegistration() {
        binding.myJobsList.swipeRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Copies the adapter's current offers and replaces one entry. An index outside 0 until size
     * throws IndexOutOfBoundsException before the adapter is changed.
     */
    fun replaceListing(listingListModel: OfferModel, index: Int) {
        val newList = adapter.rawOffers.toMutableList()
        newList[index] = listingListModel
        adapter.setOffers(newList)
    }

    /**
     * Returns early if a JobsLoginWallFragment already fills the container, so the login wall is
     * never added twice. A new wall refreshes the presenter's list through its result callback.
     */
    override fun hideLoader() {
        if (childFragmentManager.findFragmentById(R.id.login_wall_fragment_container) is JobsLoginWallFragment) return
        val fragment = createLoginWall()
        fragment.setResultCallback(presenter::refreshList)
        showChildFragment(
            fragment,
            R.id.login_wall_fragment_container
        )
    }

    /**
     * Shows the empty view's details and hides the action banner; scrollListener and the
     * viewed-jobs empty state also use this method.
     */
    override fun showLoader() {
        emptyListViewComponent.setDetailsVisible(true)

        actionBannerLayoutComponent.setActionBannerVisible(false)
    }

    /**
     * Removes whatever fragment is in the login wall container, if there is one.
     */
    override fun onLoginSuccess() {
        val loginWallFragment = childFragmentManager.findFragmentById(R.id.login_wall_fragment_container)
        if (loginWallFragment != null) {
            childFragmentManager.beginTransaction().remove(loginWallFragment).commit()
        }
    }

    override fun setAutoLogin(autoJobLoginEnabled: Boolean) {
        refreshLayout.isEnabled = autoJobLoginEnabled
    }

    override fun navigateToHome() {
        binding.myJobsList.swipeRefreshLayout.visibility = View.GONE
    }

    /**
     * Starts the login screen with the hard login wall entry point. No result is requested, unlike
     * startLoginFlow.
     */
    override fun openForgotPassword() {
        startActivity(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall
            )
        )
    }

    /**
     * Like showSuggestions and showJobs, this hands the list to setListings and then stops the
     * refresh spinner.
     */
    override fun showResults(
        appliedJobs: List<OfferModel>,
        currentlySelectedListingId: String,
    ) {
        setListings(appliedJobs, currentlySelectedListingId)
        hideRefreshing()
    }

    override fun showSuggestions(
        viewedJobs: List<OfferModel>,
        currentlySelectedListingId: String,
    ) {
        setListings(viewedJobs, currentlySelectedListingId)
        hideRefreshing()
    }

    /**
     * Rebinds only the given adapter position, then asks the host to show loading if it is an
     * SCActivity.
     */
    override fun showErrorCode(offerPosition: Int) {
        adapter.refreshItem(offerPosition)
        (activity as? SCActivity)?.showLoading()
    }

    /**
     * Looks up the tab by its ordinal. For tabs with isCountVisible, the banner is shown, and the
     * empty view's details are shown only where the layout utility reports that layout.
     */
    override fun onLoginCancelled() {
        val myJobs = MyJobsTab.values()[myJobsTabs.selectedTabPosition]
        if (myJobs.isCountVisible) {
            val isTablet = layoutConfigurationUtil.isMyJobsEmptyListDescriptionWithActionBannerVisible()
            emptyListViewComponent.setDetailsVisible(isTablet)
            actionBannerLayoutComponent.setActionBannerVisible(true)
        }

    }

    override fun showJobs(
        savedJobs: List<OfferModel>,
        currentlySelectedListingId: String?,
    ) {
        // A null selected id is passed on as an empty string.
        setListings(savedJobs, currentlySelectedListingId.orEmpty())
        hideRefreshing()
    }

    override fun showOption(
        listing: ListingModel,
        isReviewLoaded: Boolean,
    ) {
        dataManager.onListingStateChanged(listing, isReviewLoaded)
    }

    override fun createListingItem(listing: ListingModel): ListingLoadedOneTimeTrackingInfo? =
        dataManager.createListingItem(listing)

    override val searchType: SearchType get() = dataManager.searchType

    /**
     * Reports the listing as review-loaded through showOption before dataManager shows it.
     */
    override fun showListing(listing: ListingModel) {
        showOption(listing, true)
        dataManager.showListing(listing)
    }

    override fun setHeader(info: ListingWebContentLoadedInfo) {
        dataManager.setHeader(info)
    }

    /**
     * Hides the presenter's progress and then goes through the same guarded load as a tab
     * selection.
     */
    override fun onDismissRequested() {
        presenter.hideProgress()
        loadIfNeeded()
    }

    override fun startLoginFlow(
        loginEntryPoint: SCLoginFlowEntryPoint,
        requestCode: Int,
    ) = navigator.openLoginForResult(
        this,
        loginEntryPoint,
        requestCode,
    )

    override val savedState: Any? get() = dataManager.savedState

    protected override fun cancelViewTasks() = presenter.detachView()

    /**
     * Saved and applied tabs open login for a result with request code 3, each using its own entry
     * point; the viewed tab does nothing.
     */
    override fun onActionClick(clickPosition: Int) {
        when (myJobsTabs.selectedTabPosition) {
            MyJobsTab.SAVED_JOBS.ordinal -> navigator.openLoginForResult(
                this,
                savedJobsLoginEntryPointFactory.loginWithSocialButtonsEntryPoint(),
                3
            )

            MyJobsTab.APPLIED_JOBS.ordinal -> navigator.openLoginForResult(
                this,
                SCLoginFlowEntryPoint.LoginWithSocialButtons.AppliedJobs,
                3
            )

            MyJobsTab.VIEWED_JOBS.ordinal -> Unit
        }
    }

    /**
     * Every tab uses the same image. showEmptyState first sets the applications banner header,
     * which the saved and applied branches then replace with their own. The viewed branch keeps
     * that header but hides the banner through showLoader. A null tab changes nothing.
     */
    private fun updateEmptyStateForTab(tab: TabLayout.Tab?) {
        val tabPosition = tab?.position
        when (tabPosition) {
            MyJobsTab.SAVED_JOBS.ordinal -> {
                showEmptyState(
                    imageRes = DrawableResources.ic_save_not_selected_72dp,
                    messageRes = StringIds.myjobs_no_saved_jobs_title,
                    details = getString(StringIds.myjobs_no_saved_jobs_description)
                )
                actionBannerLayoutComponent.setMessage(StringIds.myjobs_saved_banner_header)
            }

            MyJobsTab.APPLIED_JOBS.ordinal -> {
                showEmptyState(
                    imageRes = DrawableResources.ic_save_not_selected_72dp,
                    messageRes = StringIds.myjobs_no_applications_title,
                    details = getString(StringIds.myjobs_no_applications_description)
                )
                actionBannerLayoutComponent.setMessage(StringIds.myjobs_applications_banner_header)
            }

            MyJobsTab.VIEWED_JOBS.ordinal -> {
                showEmptyState(
                    imageRes = DrawableResources.ic_save_not_selected_72dp,
                    messageRes = StringIds.myjobs_no_viewed_title,
                    details = getString(StringIds.myjobs_no_viewed_description)
                )
                showLoader()
            }
        }
    }

    private fun showEmptyState(
        @DrawableRes imageRes: Int,
        @StringRes messageRes: Int,
        details: String,
    ) {
        emptyListViewComponent.setImage(imageRes)
        emptyListViewComponent.setMessage(messageRes)
        emptyListViewComponent.setDetails(details)
        // Resets the banner header on every call, so callers that need a different header must set
        // it afterwards.
        actionBannerLayoutComponent.setMessage(StringIds.myjobs_applications_banner_header)
    }

    /**
     * presenter.setTitle runs only when the fragment is user-visible, not mid orientation change,
     * and not restoring. Because restoring is cleared here, only the first call after a restore is
     * skipped. For example, after restoring from a bundle, the first tab selection skips setTitle
     * and a later onDismissRequested performs it.
     */
    private fun loadIfNeeded() {
        if (userVisibleHint && !isOrientationChanged() && !restoring) {
            presenter.setTitle(appEntranceSource)
        }
        if (restoring) {
            restoring = false
        }
    }

    /**
     * Builds the login wall from the saved-jobs illustration and texts, whichever tab is selected.
     */
    private fun createLoginWall(): JobsLoginWallFragment = JobsLoginWallFragment.create(
        DrawableResIds.saved_jobs_illustration,
        StringIds.my_jobs_saved_login_wall_header,
        StringIds.my_jobs_saved_login_wall_subheader,
        savedJobsLoginEntryPointFactory,
    )

    /**
     * getOrNull leaves pendingFilters unchanged for an out-of-range position, and getTabAt returns
     * null for it, so nothing is selected. pendingFilters is set before select() so that tab
     * callbacks already see the new value.
     */
    fun selectTab(position: Int) {
        MyJobsTab.values().getOrNull(position)?.let {
            presenter.pendingFilters = it
        }
        myJobsTabs.getTabAt(position)?.select()
    }

    private fun hideRefreshing() {
        refreshLayout.isRefreshing = false
    }

    /**
     * clearSearch runs every time, while the notification before it depends on userVisibleHint.
     */
    private fun refreshIfVisible() {
        notifyVisibleToPresenter()
        presenter.clearSearch()
    }

    private fun notifyVisibleToPresenter() {
        if (!userVisibleHint) {
            return
        }
        presenter.showNoResults()
    }

    /**
     * Returns the tracking info for the selected tab, or null for any other position, for example
     * -1 when no tab is selected.
     */
    private fun getCurrentSortOption(): SearchAndListingTrackingInfo? {
        val selectedTab = myJobsTabs.selectedTabPosition
        var sortOption: SearchAndListingTrackingInfo? = null
        if (selectedTab == MyJobsTab.SAVED_JOBS.ordinal) {
            sortOption = myAccountSavedJobs()
        } else if (selectedTab == MyJobsTab.APPLIED_JOBS.ordinal) {
            sortOption = myAccountAppliedJobs()
        } else if (selectedTab == MyJobsTab.VIEWED_JOBS.ordinal) {
            sortOption = myAccountViewedJobs()
        }
        return sortOption
    }

    /**
     * The offers go to the adapter with two empty lists for the other setOffers arguments, then
     * dataManager is told which listing is currently selected.
     */
    private fun setListings(
        listingModels: List<OfferModel>,
        currentlySelectedListingId: String,
    ) {
        adapter.setOffers(listingModels, emptyList(), emptyList())
        dataManager.onListingsLoaded(listingModels, currentlySelectedListingId)
    }

    /**
     * Both literal codes must match; any other pair is not treated as a login result.
     */
    private fun isLoginResult(
        requestCode: Int,
        resultCode: Int,
    ): Boolean = requestCode == 59 && resultCode == 1004

    /**
     * Stores the entrance source under the same key that appEntranceSource reads. A null value is
     * allowed and reads back as null.
     */
    companion object FACTORY {
        fun newInstance(appEntrySource: String?): SCMyJobsFragment {
            val args = Bundle()
            val fragment = SCMyJobsFragment()
            args.putString("appEntranceSource", appEntrySource)
            fragment.arguments = args

            return fragment
        }
    }
}
