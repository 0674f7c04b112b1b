package com.stepstone.feature.resultlist.presentation

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.api.SearchCriteriaParams
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.AppUpdater
import com.stepstone.base.screen.searchresult.fragment.list.component.sorting.SCSortingPopupMenu
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCMoveUpwardBehavior
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton
import com.stepstone.base.util.dependencies.provider.ViewModelActivityScopeFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ScreenAction
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.Status
import com.stepstone.feature.resultlist.view.SearchToolbarComponent

import app.switches.inflateBinding
import designsystem.R as DesignR
import dialogs.InfoDialog
import ui.list.AnimatableScrollListener
import featureflags.SCFeature
import hints.ContextualHintListener
import intentfactory.SCFiltersIntentFactory
import listcallbacks.ResultListCallbacks
import listing.ListingEventListener
import listingmodel.AutoSuggestItem
import app.listing2.ListingModel
import listingorigin.ListingCardType
import listingorigin.ListingCardTypes
import listingtype.ListingType
import navigationsource.NavigationSource
import repository.SCDeviceConfigurationRepository
import resultlistbase.BaseResultListFragment
import ot.QuickFilterType
import resultlistbinding.FragmentJobSearchResultBinding
import resultlistresources.R as ResultListR
import com.stepstone.base.domain.service.SCFeatureResolver
import stringresources.R as StringR
import app.jobsearch.SortingOption

import toothpick.ktp.delegate.inject

import viewanimation.fadeIn
import viewanimation.fadeOut
import viewmodelfactory.getActivityScopedViewModelFactory
import viewmodelfactory.getViewModelFactory

class JobSearchResultFragment : BaseResultListFragment(), ResultListCallbacks {
    /**
     * Activity-scoped through its own factory, so every fragment in the same activity shares one
     * search state.
     */
    private val jobSearchResultViewModel: JobSearchResultViewModel
            by lazy {
                ViewModelProvider(
                    requireActivity(),
                    getActivityScopedViewModelFactory(ViewModelActivityScopeFactory::class.java, requireActivity())
                )[JobSearchResultViewModel::class.java]
            }

    private val filtersButtonViewModel: FiltersButtonViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            getViewModelFactory(ViewModelFactory::class.java)
        )[FiltersButtonViewModel::class.java]
    }
    private val searchToolbarViewModel: SearchToolbarViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            getViewModelFactory(ViewModelFactory::class.java)
        )[SearchToolbarViewModel::class.java]
    }


    private val listAdapter: ListItemAdapter by lazy {
        ListItemAdapter(context = requireContext())
    }

    private val jobSearchResultNavigator: JobSearchResultNavigator by inject()
    private val listingModelMapper: SCListingModelMapper by inject()
    private val deviceConfigurationRepository: SCDeviceConfigurationRepository by inject()
    private val appRatingInstructor: AppRatingInstructor by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    private val easyApplyAnimationExperimentConfigProvider: EasyApplyAnimationExperimentConfigProvider by inject()
    private val contextualHintsUtil: SCContextualHintsUtil by inject()
    private val filtersIntentFactory: SCFiltersIntentFactory by inject()
    private val featureResolver: SCFeatureResolver by inject()
    private val appUpdater: AppUpdater by inject()

    private var listingEventListener: ListingEventListener? = null

    private var hasMorePages = false
    private var pendingPosition: Int? = null

    lateinit var binding: FragmentJobSearchResultBinding

    private lateinit var entryPoint: SCSearchResultsScreenEntryPoint

    private lateinit var filtersButton: SCResultListFloatingActionButton

    private lateinit var nativeContentView: View

    private lateinit var composeContentView: ComposeView

    private lateinit var searchToolbar: SearchToolbarComponent

    private var hasNavigatedAway = false

    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        private const val SC_LIST_PARAM_NAME_ENTRY_POINT = "entryPoint"
        private const val REQUEST_FILTERS = 29
        private const val REQUEST_LOGIN = 58
        private const val REQUEST_APP_RATING = 59
        private const val REQUEST_APP_UPDATE = 70
        private const val RESULT_RATE = 1004
        private const val FILTERS_SELECTED_CHANGES = "filtersSelected"
        private const val AUTO_SUGGEST_RESULT_ITEM_KEY = "autoSuggestItem"
        private const val AUTO_SUGGEST_COMPONENT_TYPE_KEY = "componentType"
        private const val AUTO_SUGGEST_RADIUS_KEY = "autoSuggestRadius"
        private const val AUTO_SUGGEST_SEARCH_BAR_LIST_SOURCE = "MobileAppSearchBarResultList"
        private const val LISTING_SECTION_EXTENDED = "regionalExtended"
        private const val LISTING_SECTION_RECOMMENDED = "recommended"

        // Filters button mode in which the button is not shown
        private const val HIDDEN = 3

        fun newInstance(entryPoint: SCSearchResultsScreenEntryPoint): JobSearchResultFragment {
            val fragment = JobSearchResultFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(SC_LIST_PARAM_NAME_ENTRY_POINT, entryPoint)
            }
            return fragment
        }
    }

    /**
     * The results count is pushed to the filters button on every state change, before the status
     * is handled, so the count also follows zero-result and error states.
     */
    private fun observeResultsState() {
        jobSearchResultViewModel.resultsState.observe(viewLifecycleOwner) { state ->
            filtersButtonViewModel.setResultsCount(state.totalCount)
            when (state.status) {
                Status.LIST_LOADED -> {
                    showResults()
                    updateResults(state.items, state.hasMorePages, state.isToolbarHidden)
                    // hasMorePages is taken from the loaded state after the list is updated; every
                    // other status clears it so the button behavior stops reacting to the list
                    // end.
                    hasMorePages = state.hasMorePages
                    setupToolbarVisibility()
                }

                Status.ZERO_RESULTS,
                Status.GENERAL_ERROR,
                Status.NO_CONNECTION -> resetResults()

                Status.RUNNING -> {
                    // The list fades out only on the first load with the new toolbar; later
                    // searches keep the old results visible while running.
                    if (searchToolbarViewModel.isNewSearchToolbarEnabled() && jobSearchResultViewModel.isInitialLoad())
                        hideResults()
                    hasMorePages = false
                }

                // An idle state clears paging and scrolls back to the first item.
                Status.IDLE -> {
                    hasMorePages = false
                    scrollToTop()
                }

                else -> Unit
            }
        }
    }

    private fun observeSearchTitle() {
        jobSearchResultViewModel.searchCriteria.observe(viewLifecycleOwner) {
            it?.let {
                listingEventListener?.onSearchCriteriaLoaded(it)

                binding.emptyResultList.apply {
                    // An empty what or where is shown as the all-jobs or all-locations text rather
                    // than as a blank term.
                    val what = it.what.description.takeUnless { it.isEmpty() }
                        ?: getString(StringR.string.search_all_jobs)
                    val where = it.where.takeUnless { it.isEmpty() }
                        ?: getString(StringR.string.search_all_locations)
                    setSearchTerms(what, where)
                }
            }
        }
    }

    private fun observeLoadingState() {
        jobSearchResultViewModel.loading.observe(viewLifecycleOwner) {
            if (it)
                showLoadingIndicator()
            else
                hideLoadingIndicator()
        }
    }

    private fun scrollToTopAfterFilter() {
        scrollToTop()
    }


    private fun applySortingOption(option: SortingOption) {
        filtersButton.currentSortingOption = option
        jobSearchResultViewModel.setSearchSource("MobileAppSortBar")
        filtersButtonViewModel.onSortingOptionChanged(getCurrentSortingOption())
        scrollToTop()
    }

    private fun openFiltersWithSection(section: String? = null) {
        val activeFilters = filtersButtonViewModel.getFiltersQuery()
        val availableFilters = filtersButtonViewModel.availableFilters.value
        val searchCriteria = jobSearchResultViewModel.getCurrentSearchCriteria()

        // Filters open only once the available filters have loaded; before that the click does
        // nothing.
        availableFilters?.let {
            startActivityForResult(
                filtersIntentFactory.create(
                    activeFilters,
                    it,
                    SearchCriteriaParams(searchCriteria),
                    section
                ),
                REQUEST_FILTERS
            )
        }
    }

    private fun resetSearchState() {
        resetResults()
        jobSearchResultViewModel.resetSearch()
        filtersButtonViewModel.resetFilters()
    }

    private fun setItemSelection(position: Int) {
        listAdapter.refreshItem(position)
    }

    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Does nothing when no position is pending or the adapter has no listing at that position.
     */
    private fun applyPendingPosition() {
        pendingPosition?.let { position ->
            listAdapter.getListItem(position)?.listing?.let { listing ->
                jobSearchResultViewModel.saveListing(listing, position)
            }
        }
    }

    private fun setupFiltersButtonBehavior() {
        val layoutParams = filtersButton.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = SCMoveUpwardBehavior(scActivity, filtersButton) {
            isLastItemVisible()
        }
        filtersButton.requestLayout()
    }

    private fun updateSelectedListing(listing: ListingModel) {
        jobSearchResultViewModel.onListingSelected(listing)
    }

    private fun hideFiltersButton() {
        filtersButton.visibility = View.GONE
    }

    private fun resetResults() {
        hideResults()
        listAdapter.setItems(emptyList(), true)
        hideFiltersButton()
        hasMorePages = false
    }

    private fun playEasyApplyAnimation() {
        if (easyApplyAnimationExperimentConfigProvider.isEnabled()) {
            binding.recyclerView.also {
                AnimatableScrollListener(it).attach()
            }
        }
    }

    /**
     * Phones keep full width; on wider devices the content is padded to a maximum width.
     */
    private fun applyContentMaxWidth() {
        if (deviceConfigurationRepository.isPhone())
            return

        val maxContentWidth = resources.getDimensionPixelSize(DesignR.dimen.sc_content_max_width)

        val linearLayout =
            requireActivity().findViewById<LinearLayout>(ResultListR.id.fragment_job_search_result_container)

        linearLayout.apply {
            // This listener is never removed and onStart adds a new one each time, so the padding
            // is recomputed on every layout pass.
            viewTreeObserver.addOnGlobalLayoutListener {
                // Centers the content on screens wider than the maximum content width
                if (width > maxContentWidth) {
                    // For example a 1200px container with a 840px maximum gets 180px of padding on
                    // each side.
                    val horizontalPadding = (width - maxContentWidth) / 2
                    setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
                }
            }
        }
    }

    private fun handleFiltersResult(data: Intent?) {
        // Only a HashMap payload is applied; any other serializable under the key is ignored.
        data?.extras?.getSerializable(FILTERS_SELECTED_CHANGES)?.let { filtersSelected ->
            if (filtersSelected is HashMap<*, *>) {
                filtersButtonViewModel.applySelectedFilters(filtersSelected)
                scrollToTopAfterFilter()
            }
        }
    }

    private fun setupQuickFilters() {
        if (filtersButtonViewModel.isQuickFiltersEnabled()) {
            binding.quickFilters.apply {
                setOnFiltersIconClickListener {
                    openFiltersWithSection()
                }
            }
            filtersButtonViewModel.quickFilters.observe(viewLifecycleOwner) {
                binding.quickFilters.setFilters(it) { filterType ->
                    onFilterTypeSelected(filterType)
                }
            }

            filtersButtonViewModel.quickFiltersUpdates.observe(viewLifecycleOwner) {
                binding.quickFilters.updateFilters(it)
            }

            binding.appbarShimmerInclude.quickFiltersShimmer.visibility = View.VISIBLE
        }
    }

    private fun onFilterTypeSelected(filterType: QuickFilterType) {
        filtersButtonViewModel.onQuickFilterClicked(filterType)
        // Toggle filters apply at once and scroll to the top; others open the full filters screen
        // at that filter's section.
        if (filterType.isInstantFilter) {
            filtersButtonViewModel.toggleQuickFilter(filterType.sectionId)
            scrollToTopAfterFilter()
        } else {
            openFiltersWithSection(filterType.sectionId)
        }
    }

    private fun setupBannerClick() {
        binding.emptyResultList.setBannerOnClickListener {
            jobSearchResultViewModel.retrySearch()
        }
    }

    private fun isLoginResultOk(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == REQUEST_LOGIN && resultCode == RESULT_OK
    }

    private fun initListCallbacks() {
        listingEventListener = fragmentUtil.findListener(this, ListingEventListener::class.java)
        listAdapter.setListener(this)
    }

    private fun setupLinkClick() {
        binding.linkBanner.setOnLinkClickListener {
            jobSearchResultViewModel.onHomeLinkClicked()
            jobSearchResultNavigator.openSearch(this@JobSearchResultFragment)
        }
    }

    private fun setupSearchToolbar() {
        searchToolbar.apply {
            setOnClickListener {
                onSearchToolbarClick(it)
            }

            setOnWhatClickListener {
                onWhatClick(it)
            }

            setOnWhereClickListener {
                onWhereClick(it)
            }

            if (searchToolbarViewModel.isCompactMode()) {
                showCompact()
            }
        }
    }

    private fun onSearchToolbarClick(view: View) {
        openSearchToolbar()
    }

    private fun onWhatClick(view: View) {
        searchToolbarViewModel.onWhatClicked()
        navigateToSearch()
    }

    private fun onWhereClick(view: View) {
        searchToolbarViewModel.onWhereClicked()
        navigateToSearchBar()
    }

    private fun refreshOnResume() {
        if (searchToolbarViewModel.isNewSearchToolbarEnabled() && searchToolbarViewModel.isCompactMode()) {
            jobSearchResultViewModel.refreshSearch()
        }
    }

    private fun shouldShowFilters(): Boolean {
        return filtersButtonViewModel.getButtonMode() != HIDDEN
    }

    private fun expandAppBar() {
        binding.appBar.setExpanded(true, false)
    }

    private fun showAppRatingDialog() {
        appRatingInstructor.showRatingPrompt(requireActivity())
    }

    private fun showLoadingIndicator() {
        // The shimmer is used only on the first load with the new toolbar; otherwise the activity
        // progress indicator shows.
        if (searchToolbarViewModel.isNewSearchToolbarEnabled() && jobSearchResultViewModel.isInitialLoad()) {
            binding.resultContainerShimmerInclude.resultContainerLoaderShimmer.visibility = View.VISIBLE
            binding.appbarShimmerInclude.appbarShimmerLoader.visibility = View.VISIBLE
        } else {
            scActivity.showProgress()
        }
    }

    private fun showRegistrationFailedSnackbar(): Snackbar {
        return notificationUtil.showSnackbar(
            getString(StringR.string.registration_notification_failed),
            0
        )
    }

    private fun showResults() {
        if (searchToolbarViewModel.isNewSearchToolbarEnabled()) {
            binding.recyclerView.fadeIn()
        } else {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun showSortingMenu(view: View) {
        SCSortingPopupMenu(requireContext()).apply {
            setAnchorView(view)

            setFiltersButton(filtersButton)
            setOnSortingOptionSelectedListener {
                onSortingSelected(it)
            }
            // The selected option is set after show, so the menu is already displayed when it is
            // marked.
            show()
            setSelectedSortingOption(filtersButton.currentSortingOption)
        }
    }

    /**
     * Hiding does not check the initial-load flag, so with the new toolbar the shimmers are hidden
     * even when the activity progress was used to show loading.
     */
    private fun hideLoadingIndicator() {
        if (searchToolbarViewModel.isNewSearchToolbarEnabled()) {
            binding.resultContainerShimmerInclude.resultContainerLoaderShimmer.visibility = View.GONE
            binding.appbarShimmerInclude.appbarShimmerLoader.visibility = View.GONE
        } else {
            scActivity.hideProgress()
        }
    }

    private fun onSortingSelected(newSortingOption: SortingOption) {
        applySortingOption(newSortingOption)
    }

    private fun handleAutoSuggestResult(data: Intent) {
        val autoSuggestItem =
            data.getSerializableExtra(AUTO_SUGGEST_RESULT_ITEM_KEY) as AutoSuggestItem?
        val componentType =
            data.getParcelableExtra<SCAutoCompleteType>(AUTO_SUGGEST_COMPONENT_TYPE_KEY)
        // The radius is null when the extra is absent; -1 is only the fallback for getIntExtra and
        // is not expected when the key exists.
        val radiusKm = if (data.hasExtra(AUTO_SUGGEST_RADIUS_KEY)) {
            data.getIntExtra(AUTO_SUGGEST_RADIUS_KEY, -1)
        } else null
        // The auto-suggest result is applied only when both the component type and the item are
        // present.
        if (componentType != null && autoSuggestItem != null) {
            jobSearchResultViewModel.setSearchSource(AUTO_SUGGEST_SEARCH_BAR_LIST_SOURCE)
            searchToolbarViewModel.onAutoSuggestResult(componentType, autoSuggestItem, radiusKm)
            expandAppBar()
        }
    }

    private fun getCurrentSortingOption(): SortingOption {
        return filtersButton.currentSortingOption
    }

    private fun collapseAppBar() {
        binding.appBar.setExpanded(false, false)
    }

    private fun hideResults() {
        if (searchToolbarViewModel.isNewSearchToolbarEnabled()) {
            binding.recyclerView.fadeOut(150L)
        } else {
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Reports true only when the last item is on screen and another page can still load, so the
     * filters button moves up only while a load-more footer can appear.
     */
    private fun isLastItemVisible(): Boolean {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // With 20 items the last index is 19; the check passes only when
        // findLastVisibleItemPosition returns 19 and hasMorePages is set.
        return lastVisibleItemPosition == layoutManager.itemCount - 1 && hasMorePages
    }

    private fun isRegionalExtended(listingSection: String): Boolean {
        return listingSection == LISTING_SECTION_EXTENDED
    }

    private fun isAppUpdateRequest(requestCode: Int): Boolean {
        return requestCode == REQUEST_APP_UPDATE
    }

    private fun isFiltersResult(requestCode: Int, data: Intent?): Boolean {
        return requestCode == REQUEST_FILTERS && data?.extras?.containsKey(FILTERS_SELECTED_CHANGES) == true
    }

    private fun isRatingResult(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == REQUEST_APP_RATING && resultCode == RESULT_RATE
    }

    private fun isRecommendedSection(listingSection: String): Boolean {
        return listingSection == LISTING_SECTION_RECOMMENDED
    }

    /**
     * The second argument is the list state's hasMorePages value, passed on as the adapter's
     * filter flag.
     */
    private fun updateResults(items: List<OfferListItem>, isFilterApplied: Boolean, isToolbarHidden: Boolean) {
        listAdapter.setItems(items, isFilterApplied)
        // The app bar collapses after results load unless the toolbar is hidden.
        if (!isToolbarHidden)
            collapseAppBar()
    }

    private fun navigateToSearch() {
        jobSearchResultNavigator.openWhatSearch(
            this@JobSearchResultFragment,
            scActivity,
            jobSearchResultViewModel.getCurrentSearchCriteria().what
        )
    }

    private fun navigateToSearchBar() {
        jobSearchResultNavigator.openWhereSearch(
            this@JobSearchResultFragment,
            scActivity, AutoSuggestItem(
                jobSearchResultViewModel.getCurrentSearchCriteria().where
            )
        )
    }

    private fun openSearchToolbar() {
        jobSearchResultNavigator.openSearch(this@JobSearchResultFragment)
    }

    private fun observeToolbarAlpha() {
        jobSearchResultViewModel.toolbarAlpha.observe(viewLifecycleOwner) {
            searchToolbar.setToolbarAlpha(it)
        }
    }

    private fun observeActionBar() {
        jobSearchResultViewModel.actionBarTexts.observe(viewLifecycleOwner) {
            scActivity.supportActionBar?.apply {
                w(it.title)
                u(it.subtitle)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeNotifyChanges() {
        jobSearchResultViewModel.userLoggedIn.observe(viewLifecycleOwner) {
            listAdapter.notifyDataSetChanged()
        }
    }

    private fun observeScreenActions() {
        jobSearchResultViewModel.screenActions.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is ScreenAction.OpenFromResultList -> jobSearchResultNavigator.openWithSource(
                    this,
                    screenAction.target,
                    NavigationSource.FROM_RESULT_LIST
                )

                is ScreenAction.OpenFromEmptyResultList -> jobSearchResultNavigator.openWithSource(
                    this,
                    screenAction.target,
                    NavigationSource.FROM_EMPTY_RESULT_LIST
                )

                is ScreenAction.RegistrationFailedAt -> {
                    setItemSelection(screenAction.position)
                    showRegistrationFailedSnackbar()
                }

                ScreenAction.ExitScreen -> jobSearchResultNavigator.exit()
                ScreenAction.RegistrationFailed -> showRegistrationFailedSnackbar()
                ScreenAction.NoAction -> Unit
                ScreenAction.ShowAppRating -> showAppRatingDialog()
                else -> Unit
            }
        }
    }

    /**
     * The inserted start position is kept as the pending save; a user who is not logged in is sent
     * to login first, and the save is replayed from onActivityResult.
     */
    override fun onItemsInserted(positionStart: Int, itemCount: Int) {
        pendingPosition = positionStart

        // Only an explicit true counts as logged in; a LiveData that has not emitted yet is
        // treated as logged out.
        if (jobSearchResultViewModel.userLoggedIn.value == true) {
            applyPendingPosition()
        } else {
            jobSearchResultNavigator.openLoginForSave(this)
        }
    }

    /**
     * The salary login is recorded in the view model before the login flow starts.
     */
    override fun onRefreshStarted() {
        jobSearchResultViewModel.onSalaryLoginRequested()
        SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromResultList(
            StringR.string.login_wall_salary_header,
            StringR.string.login_wall_salary_subheader
        ).also {
            jobSearchResultNavigator.openLoginFlow(this, it)
        }
    }

    /**
     * Without a listing listener nothing is reported or tracked, not even trackListingAction.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        if (listingEventListener == null) return
        listAdapter.getListItem(positionStart)?.let { listItem ->
            val listing = listingModelMapper.map(listItem.listing)

            listingEventListener?.onListingAction(listing, ListingCardTypes.resultList())
            updateSelectedListing(listing)
        }
        jobSearchResultViewModel.trackListingAction()
    }

    override fun onLoadMore() {
        jobSearchResultViewModel.retrySearch()
    }

    /**
     * Marked as navigated away before the login flow opens.
     */
    override fun onListEmpty() {
        hasNavigatedAway = true
        jobSearchResultNavigator.openLoginFlow(
            this,
            SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorBanner
        )
        jobSearchResultViewModel.trackAttractorBannerClick()
    }

    /**
     * The card type is resolved from the listing section; itemCount is passed as the
     * recommendation index.
     */
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        if (listingEventListener == null) return
        listAdapter.getListItem(positionStart)?.listing?.let { listing ->
            val resultListListing = listingModelMapper.map(listing)
            listingEventListener?.onSortedListingAction(
                SortingOption.RELEVANCE_DESCENDING,
                resultListListing,
                resolveListingCardType(
                    itemCount,
                    listAdapter.getListItem(positionStart)?.type == ListingType.USER_RECOMMENDATION,
                    listing.section
                )
            )

            updateSelectedListing(resultListListing)
        }

        // Recommendation clicks are tracked separately, with the listing id and itemCount.
        listAdapter.getListItem(positionStart)?.let { listItem ->
            if (listItem.type == ListingType.USER_RECOMMENDATION) {
                jobSearchResultViewModel.trackRecommendationClick(listItem.listing.id, itemCount)
            }
        }
    }

    override fun onListScrolledToTop() {
        jobSearchResultNavigator.openRecentSearches(this)
        jobSearchResultViewModel.trackScrolledToTop()
    }

    /**
     * When no listener is found the method returns early, so trackCompleteApplication runs only
     * when a listener exists.
     */
    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        if (listingEventListener != null) {
            listAdapter.getListItem(fromPosition)?.listing?.let { recommendedListing ->
                val resultListListing = listingModelMapper.map(recommendedListing)

                listingEventListener?.onCompleteApplication(
                    resultListListing,
                    resolveListingCardType(
                        toPosition,
                        listAdapter.getListItem(fromPosition)?.type == ListingType.USER_RECOMMENDATION,
                        recommendedListing.section
                    ),
                    SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
                )
            }
        } else {
            return
        }

        jobSearchResultViewModel.trackCompleteApplication()
    }

    override fun onItemClicked(position: Int, itemCount: Int) {
        listAdapter.getListItem(position)?.let {
            hasNavigatedAway = true
            jobSearchResultNavigator.openListing(this, it.listing.id)
            jobSearchResultViewModel.onListingClicked(it)
            updateSelectedListing(listingModelMapper.map(it.listing))
        }
    }

    /**
     * A user recommendation wins over the section name; a null section is compared as an empty
     * string and so falls through to standard.
     */
    private fun resolveListingCardType(
        index: Int,
        isUserRecommendation: Boolean,
        sectionName: String?
    ): ListingCardType {
        return if (isUserRecommendation) {
            ListingCardTypes.userRecommendation(index)
        } else if (isRecommendedSection(sectionName ?: "")) {
            ListingCardTypes.recommended()
        } else if (isRegionalExtended(sectionName ?: "")) {
            ListingCardTypes.regionalExtended()
        } else {
            ListingCardTypes.standard()
        }
    }


    override fun getLayoutResId(): Int {
        return ResultListR.layout.fragment_job_search_result
    }

    override fun initScreen() {
        jobSearchResultViewModel.start(entryPoint, getHostActivity()?.intent?.data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // App-update results are forwarded only while the update-suggestion feature is on,
        // matching the gate around checkForUpdates in onCreateView.
        if (isAppUpdateRequest(requestCode) && featureResolver.isEnabled(SCFeature.ENABLE_APP_UPDATES_SUGGESTIONS)) {
            appUpdater.onActivityResult(requestCode, resultCode, requireActivity(), binding.root)
        }

        // A rating result re-runs the save that was held back in onItemsInserted, so
        // pendingPosition must still point at the listing inserted then.
        if (isRatingResult(requestCode, resultCode)) {
            applyPendingPosition()
        }

        if (isFiltersResult(requestCode, data)) {
            handleFiltersResult(data)
        }

        // A successful login result with data carries an auto-suggest selection; without data the
        // whole search, its results and its filters are reset.
        if (isLoginResultOk(requestCode, resultCode)) {
            data?.let {
                handleAutoSuggestResult(it)
            } ?: run {
                resetSearchState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an entry point in the arguments the screen falls back to a plain search, so
        // entryPoint is always set before initScreen uses it.
        arguments?.getParcelable<SCSearchResultsScreenEntryPoint>(SC_LIST_PARAM_NAME_ENTRY_POINT)
            ?.let {
                entryPoint = it
            } ?: run {
            entryPoint = SCSearchResultsScreenEntryPoint.PlainSearch
        }

        // The view model is scoped to the activity and outlives this fragment, so any search left
        // from an earlier instance is cleared before initialize runs.
        jobSearchResultViewModel.resetSearch()
        jobSearchResultViewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = (inflateBinding(
            this,
            inflater,
            container,
            getLayoutResId()
        ) as FragmentJobSearchResultBinding).apply {
            this.setAdapter(listAdapter)
            this.lifecycleOwner = viewLifecycleOwner
            this.setViewModel(jobSearchResultViewModel)
            this.setFiltersViewModel(filtersButtonViewModel)
            this.setListState(listAdapter.getListState())
        }

        composeContentView = binding.composeContentView
        nativeContentView = binding.nativeContentView

        filtersButton = binding.filtersButton

        layoutManager = (binding.recyclerView.layoutManager as LinearLayoutManager)
        searchToolbar = binding.searchToolbar

        if (featureResolver.isEnabled(SCFeature.ENABLE_APP_UPDATES_SUGGESTIONS)) {
            appUpdater.checkForUpdates(requireActivity(), binding.root)
        }

        // The view model is told the dialog was shown as soon as show is called, not when it is
        // closed.
        if (jobSearchResultViewModel.shouldShowInfoDialog()) {
            InfoDialog().apply {
                setOnCloseClickListener { dismiss() }
                show(parentFragmentManager, "")
                jobSearchResultViewModel.onInfoDialogShown()
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        jobSearchResultViewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
        filtersButtonViewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        applyContentMaxWidth()
        jobSearchResultViewModel.onScreenStarted()
    }

    private fun setupToolbarVisibility() {
        if (filtersButtonViewModel.isFiltersCountEnabled() && filtersButtonViewModel.shouldShowFiltersHint()) {
            // The hint waits for the first layout so the filters container has a size, and the
            // listener removes itself so the hint shows at most once per load.
            filtersButton.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    filtersButton.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    contextualHintsUtil.showFiltersHint(
                        scActivity,
                        filtersButton.filtersContainer,
                        object : ContextualHintListener {
                            override fun onHintShown() = Unit

                            override fun onHintClicked() {
                                openFiltersWithSection()
                            }

                            override fun onHintDismissed() = Unit
                        }
                    )
                }
            })
        }
        // Visibility follows the button mode on every loaded list, undoing the hide done by
        // resetResults.
        filtersButton.visibility = if (shouldShowFilters()) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With Compose enabled only the toolbar and the observers below are set up; the list
        // callbacks, filters, quick filters, banners and loading observer belong to the native
        // view.
        jobSearchResultViewModel.isComposeUiEnabled().also {
            composeContentView.visibility = if (it) View.VISIBLE else View.GONE
            nativeContentView.visibility = if (it) View.GONE else View.VISIBLE
            setupSearchToolbar()
            if (!it) {
                initListCallbacks()
                playEasyApplyAnimation()
                setupFilters()
                setupQuickFilters()
                setupLinkClick()
                setupBannerClick()
                observeLoadingState()
            }
        }

        observeActionBar()
        observeSearchTitle()
        observeResultsState()
        observeNotifyChanges()
        observeScreenActions()
        observeToolbarAlpha()
    }

    private fun setupFilters() {
        val mode = filtersButtonViewModel.getButtonMode()
        filtersButton.setMode(mode)
        // In the hidden mode no behavior, count observer or click listeners are attached.
        if (mode != HIDDEN) {
            setupFiltersButtonBehavior()
            if (filtersButtonViewModel.isFiltersCountEnabled()) {
                filtersButtonViewModel.selectedFiltersCount.observe(viewLifecycleOwner) { selectedFiltersCount ->
                    filtersButton.setSelectedFiltersCount(selectedFiltersCount)
                }
            }
            filtersButton.setOnFiltersClickListener {
                openFiltersWithSection()
            }
            filtersButton.setOnSortingClickListener { view ->
                showSortingMenu(view)
            }
        }
    }

}
