/*
 * Shows a list of recommended offers and switches between a progress bar, the list, an empty view
 * and an error view with a retry button, based on screen states from a view model shared across
 * configuration changes. onCreateView inflates the binding. onViewCreated binds the views, wires
 * the RecyclerView and only then starts observing state and navigation LiveData, because the
 * handlers touch the lateinit views. Adapter callbacks arrive through ListingEventListener, record
 * a position and either act at once or send the user to login first. onResume adds a login wall
 * for users who are not logged in and starts a reload; onPause resets the loading-more flag.
 */
package com.stepstone.feature.discover.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.switches.inflateBinding
import app.decoration.SpacerItemDecoration
import app.di3.ScopeManager
import app.discover.ids.DiscoverViewIds
import app.listing2.UserRecommendationsModel
import app.resources.DrawableResources
import app.resources.ViewIdResources
import app.result.Result
import app.selection2.SelectedOfferItem
import app.strings.StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallFragment
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import com.stepstone.base.core.ui.DrawableResIds
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.discover.presentation.navigation.SCDiscoverNavigator
import com.stepstone.feature.discover.presentation.view.adapter.factory.SCUserRecommendationsAdapterFactory
import com.stepstone.feature.discover.presentation.view.loginwall.SuggestedLoginEntryPointFactory
import com.stepstone.feature.discover.presentation.view.screenconfiguration.factory.SCDiscoverConfigurationFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel
import listing.ListingEventListener
import databinding.DiscoverBinding
import ui.list.LastPositionScrollListener
import app.discover.DiscoverScreenPresenter
import toothpick.ktp.delegate.EagerDelegateProvider

class DiscoverFragment : SCFragment(), ListingEventListener {

    companion object {
        /**
         * Stores the entry source under "appEntranceSource", the key onOrientationUnchanged reads
         * back, so both strings must stay equal; a null source is stored as null.
         */
        fun newInstance(appEntryPoint: String?): DiscoverFragment {
            val bundle = Bundle()
            val fragment = DiscoverFragment()
            bundle.putString("appEntranceSource", appEntryPoint)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first access through ViewModelProvider scoped to this fragment, so the same
     * instance survives configuration changes; the factory comes from the base DI scope.
     */
    private val viewModel: SCDiscoverViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java)).get(SCDiscoverViewModel::class.java)
    }

    /**
     * These four collaborators are resolved through Toothpick's eager delegate for the class
     * passed in, not built here.
     */
    private val discoverScreenConfigurationFactory by EagerDelegateProvider(SCDiscoverConfigurationFactory::class.java)
    private val adapterFactory by EagerDelegateProvider(SCUserRecommendationsAdapterFactory::class.java)
    private val discoverNavigator by EagerDelegateProvider(SCDiscoverNavigator::class.java)
    private val entryPointFactory by EagerDelegateProvider(SuggestedLoginEntryPointFactory::class.java)

    /**
     * Bound in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar

    private lateinit var progressBar: SCDelayedProgressBar
    private lateinit var errorRetryView: SCRetryComponent
    private lateinit var emptyListView: SCEmptyListViewComponent

    private lateinit var discoverBinding: DiscoverBinding
    /**
     * Given to the scroll listener in onViewCreated; it calls setRefreshing with no argument,
     * while the error and no-internet handlers pass their own callback that calls
     * setRefreshing(true).
     */
    private val loadMoreListener = { viewModel.setRefreshing() }
    /**
     * Set only by onItemsInserted and read by openSelectedRecommendation, both directly and after
     * the login result in onActivityResult.
     */
    private var selectedItemPosition: Int? = null

    /**
     * Built on first access, at the latest when getLayoutResId is called during inflation, so the
     * layout id comes from this configuration.
     */
    private val screenConfiguration by lazy {
        discoverScreenConfigurationFactory.createConfiguration(this)
    }

    /**
     * One adapter instance serves the RecyclerView, every state handler and the position lookups,
     * so rendering and lookups always see the same offers.
     */
    private val contentAdapter by lazy {
        adapterFactory.createAdapter()
    }

    private fun hideErrorRetryView() {
        errorRetryView.setVisibility(View.GONE)
    }

    private fun hideProgressBar() {
        progressBar.hide()
    }

    private fun hideEmptyView() {
        emptyListView.setVisibility(View.GONE)
    }

    private fun hideRecyclerView() {
        recyclerView.setVisibility(View.GONE)
    }

    private fun observeScreenActions() {
        // Only PositionClick is handled; any other action type matches no branch and is ignored.
        // The showLoading2 call is skipped when scActivity is null.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is SCAbstractDiscoverViewModel.PositionAction.PositionClick -> {
                    onRecommendationSelected(it.position)
                    scActivity?.showLoading2()
                }
            }
        }
    }

    private fun requestInitialData() {
        // Also called from the login wall's result callback, so data is requested once the wall
        // reports back.
        viewModel.toggleRefreshFlag()
    }

    private fun createLoginWallFragment() = JobsLoginWallFragment.create(
            DrawableResIds.find_job_illustration,
            StringIds.suggested_login_wall_title,
            StringIds.suggested_login_wall_subtitle,
            entryPointFactory
    )

    private fun removeLoginWall(fragment: JobsLoginWallFragment) {
        // Uses childFragmentManager because the wall is added as a child fragment; commit()
        // applies the removal asynchronously.
        childFragmentManager.beginTransaction().remove(fragment).commit()
    }

    private fun onRecommendationSelected(position: Int) {
        contentAdapter.refreshItem(position)
    }

    private fun retryLoad() {
        viewModel.resetAndLoad()
    }

    private fun openSelectedRecommendation() {
        // Does nothing until a position has been recorded.
        selectedItemPosition?.let {
            // The recorded position serves both as the index into rawOffers and as the position
            // passed to the view model.
            val offer = contentAdapter.rawOffers[it]
            viewModel.changeOfferSavedStatus(offer, it)
        }
    }

    private fun setupToolbar() {
        toolbar.title = getString(StringIds.suggested_jobs_screen_title)
        // Clearing the icon leaves the toolbar without a navigation button.
        toolbar.navigationIcon = null
    }

    private fun showErrorRetry(errorMessage: Int, errorIcon: Int) {
        // errorMessage and errorIcon are resource ids, a string and a drawable, passed straight to
        // the retry component.
        errorRetryView.showError(errorMessage, errorIcon)
        errorRetryView.setVisibility(View.VISIBLE)
    }

    private fun showGenericError() {
        showErrorRetry(StringIds.generic_error_retry_something_went_wrong, DrawableResources.ic_result_list_error_64dp)
        // The retry button calls resetAndLoad, and the list is hidden so only the error is
        // visible.
        errorRetryView.setOnRetryButtonClickListener { retryLoad() }
        recyclerView.setVisibility(View.GONE)
    }

    private fun showNoInternetError() {
        showErrorRetry(StringIds.error_internet_connection_details, DrawableResources.ic_result_list_no_internet_connection_72dp)
        // Same flow as showGenericError, with the connection message and icon instead.
        errorRetryView.setOnRetryButtonClickListener { retryLoad() }
        recyclerView.setVisibility(View.GONE)
    }

    private fun showEmptyView() {
        emptyListView.setVisibility(View.VISIBLE)
    }

    private fun showRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE)
    }

    /**
     * An empty model also clears the adapter, so stale offers do not reappear when the list
     * becomes visible again. loadMoreListener defaults to null; only the error and no-internet
     * handlers pass one.
     */
    private fun renderContentState(userRecommendationsModel: UserRecommendationsModel, loadMoreListener: (() -> Unit)? = null) {
        with(userRecommendationsModel) {
            if (isEmpty) {
                clearAdapter()
                hideRecyclerView()
                showEmptyView()
            } else {
                hideEmptyView()
                showRecyclerView()
                bindRecommendations(userRecommendationsModel, loadMoreListener)
            }
        }
    }

    private fun showProgressBar() {
        progressBar.setVisibility(View.VISIBLE)
    }

    private fun bindRecommendations(model: UserRecommendationsModel, loadMoreListener: (() -> Unit)?) {
        contentAdapter.setOffers(model.userRecommendations, offersCallback = loadMoreListener)
        // Registering this fragment as listener routes adapter events to onItemsInserted,
        // onItemRangeRemoved and onItemsMoved.
        contentAdapter.listener = this
    }

    private fun clearAdapter() {
        contentAdapter.clearOffers()
    }

    fun followUser(userRecommendationModel: SelectedOfferItem) {
        discoverNavigator.openCompleteApplication(userRecommendationModel)
        // Both follow and unfollow reset isLoadingMore after navigating, as onPause does.
        viewModel.isLoadingMore = false
    }

    fun unfollowUser(userRecommendationModel: SelectedOfferItem) {
        discoverNavigator.openListing(userRecommendationModel)
        viewModel.isLoadingMore = false
    }

    private inner class ScreenStateObserver : Observer<SCAbstractDiscoverViewModel.ScreenState> {
        override fun onChanged(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            // Mapping as coded: Idle shows progress, Empty renders content, Loading goes to the
            // no-internet handler, and Error goes to the generic error handler. For example, a
            // state with Result.Loading and a null model clears the list and shows the connection
            // error.
            when (screenState.networkStatus) {
                Result.Idle -> {
                    handleLoadingState(screenState)
                }
                Result.Empty -> {
                    handleContentState(screenState)
                }
                Result.Loading -> {
                    handleNoInternetState(screenState)
                }
                is Result.Error -> {
                    handleErrorWithRetry(screenState)
                }
            }
        }

        /**
         * When earlier recommendations exist, they stay on screen with selection disabled and the
         * error view hidden. For example, a non-empty model with an Error status still shows its
         * list; a null or empty model clears the adapter and shows the generic error.
         */
        private fun handleErrorWithRetry(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            contentAdapter.setSelectionEnabled(false)
            hideProgressBar()
            if (screenState.userRecommendationsModel != null && !screenState.userRecommendationsModel.isEmpty) {
                hideErrorRetryView()
                renderContentState(screenState.userRecommendationsModel, { viewModel.setRefreshing(true) })
            } else {
                clearAdapter()
                showGenericError()
            }
        }

        private fun handleNoInternetState(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            contentAdapter.setSelectionEnabled(false)
            hideProgressBar()
            if (screenState.userRecommendationsModel != null && !screenState.userRecommendationsModel.isEmpty) {
                hideErrorRetryView()
                renderContentState(screenState.userRecommendationsModel, { viewModel.setRefreshing(true) })
            } else {
                clearAdapter()
                showNoInternetError()
            }
        }

        /**
         * The progress bar shows in both branches; selection is enabled only when there is content
         * to show.
         */
        private fun handleLoadingState(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            showProgressBar()
            hideEmptyView()
            hideErrorRetryView()

            if (screenState.userRecommendationsModel != null && !screenState.userRecommendationsModel.isEmpty) {
                contentAdapter.setSelectionEnabled(true)
                renderContentState(screenState.userRecommendationsModel)
            } else {
                contentAdapter.setSelectionEnabled(false)
                clearAdapter()
            }
        }

        private fun handleContentState(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            // Selection stays enabled until allPagesLoaded is true. The non-null assertion throws
            // a NullPointerException if this state ever arrives without a model.
            contentAdapter.setSelectionEnabled(!screenState.allPagesLoaded)
            hideProgressBar()
            hideErrorRetryView()
            renderContentState(screenState.userRecommendationsModel!!)
        }

    }

    override fun onItemsInserted(startPosition: Int, count: Int) {
        // The position is stored before the login check so the action can be replayed after login.
        // Logged-in users act at once; others are sent to login, and onActivityResult continues
        // from the stored position.
        selectedItemPosition = startPosition

        if (viewModel.isLoggedIn) {
            openSelectedRecommendation()
        } else {
            discoverNavigator.openLogin(this)
        }
    }

    override fun onItemRangeRemoved(startPosition: Int, itemCount: Int) {
        // Does nothing when the view model has no item view model for the start position.
        viewModel.getListingItemViewModel(startPosition)?.let {
            screenConfiguration.showPrimaryRecommendation(it)
        }
    }

    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        viewModel.getListingItemViewModel(fromPosition)?.let {
            // The view model is refreshed before the secondary recommendation is shown, and only
            // when an item view model exists for fromPosition.
            viewModel.refresh()

            screenConfiguration.showSecondaryRecommendation(it)
        }
    }

    override fun getLayoutResId(): Int = screenConfiguration.layoutResId

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this exact request and result code pair replays the pending action; any other
        // result is left to the superclass alone.
        if (requestCode == 59 && resultCode == 1004) {
            openSelectedRecommendation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data is requested early only for logged-in users, while both observer registrations
        // below run on every creation.
        if (viewModel.isLoggedIn) {
            viewModel.refreshIfEmpty()
        }
        viewModel.observeLoginEvent()
        viewModel.registerObservers()
    }

    override fun onResume() {
        super.onResume()

        // The instance check keeps a second wall from being added when the fragment resumes while
        // the wall is still in its container.
        if (!viewModel.isLoggedIn && childFragmentManager.findFragmentById(DiscoverViewIds.loginWallFragmentContainer) !is JobsLoginWallFragment) {
            val fragment = createLoginWallFragment()
            // The callback removes the wall with the child manager and then flips the refresh
            // flag so data loads once the wall reports back.
            fragment.setResultCallback {
                removeLoginWall(fragment)
                requestInitialData()
            }
            showChildFragment(fragment, DiscoverViewIds.loginWallFragmentContainer)
        }
        // These run on every resume, whether or not a wall was added. isLoadingMore is set true
        // here and reset to false in onPause, followUser and unfollowUser.
        viewModel.toggleRefreshFlag()
        viewModel.reloadJobs()
        viewModel.isLoadingMore = true
        viewModel.clearRecommendationsCache()
    }

    override fun onStart() {
        super.onStart()
        viewModel.observeSavedJobs()
    }

    override fun onPause() {
        super.onPause()
        viewModel.isLoadingMore = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(DiscoverViewIds.fragment_discover_user_recommendations_recycler_view)
        toolbar = view.findViewById(ViewIdResources.toolbar)
        progressBar = view.findViewById(ViewIdResources.toolbar_progress_bar)
        errorRetryView = view.findViewById(DiscoverViewIds.fragment_discover_user_recommendations_retry_component)
        emptyListView = view.findViewById(DiscoverViewIds.fragment_discover_user_recommendations_empty_list_view)

        setupToolbar()

        // The scroll listener gets the same layout manager the RecyclerView uses, so its
        // last-position check matches what is on screen.
        val layoutManager = LinearLayoutManager(context)
        recyclerView.apply {
            adapter = contentAdapter
            setLayoutManager(layoutManager)
            addOnScrollListener(LastPositionScrollListener(layoutManager, loadMoreListener))
            addItemDecoration(SpacerItemDecoration(context))
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Both
        // observers are registered after the views are bound, so their handlers never reach the
        // lateinit fields uninitialised.
        viewModel.getStateLiveData().observe(viewLifecycleOwner, ScreenStateObserver())
        observeScreenActions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // layoutResId resolves to getLayoutResId, so inflation is the point where
        // screenConfiguration is first built.
        discoverBinding = inflateBinding(inflater, container, layoutResId)
        discoverBinding.setViewModel(viewModel)

        return discoverBinding.root
    }

    override fun onOrientationUnchanged() {
        super.onOrientationUnchanged()
        // Reads back the source stored by newInstance; it is null when no arguments exist or no
        // source was given.
        viewModel.onPageViewed(arguments?.getString("appEntranceSource", null))
    }

}
