/*
 * Shows the job search result list and turns list and adapter callbacks into navigation, tracking
 * and view-model calls. The three view models are scoped to the hosting activity. Their LiveData
 * drives the list, loading indicators, toolbar, banner and snackbars. Adapter callbacks arrive
 * through the ListingEventListener overrides and go to the navigator, a parent ListingActions and
 * the view model. Screens opened for a result come back through onActivityResult, which matches
 * them by request code. onCreate resets the search and loads the recent one, onCreateView fills
 * the lateinit view fields, and onViewCreated picks the compose or native content and wires the
 * observers.
 */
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
import com.stepstone.base.api.DomainOfferApi
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.AppUpdater
import com.stepstone.base.screen.searchresult.fragment.list.component.sorting.SCSortingPopupMenu
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCMoveUpwardBehavior
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton
import com.stepstone.base.util.dependencies.provider.ViewModelActivityScopeFactory
import app.di3.ScopeManager
import app.analytics.events2.ApplySource
import app.bridge.listener.LifecycleListener
import app.listing.attractor.ListingAttractorType
import app.listing2.AutoSuggestModel
import app.resultlist.databinding.JobSearchResultBinding
import app.strings.StringIds
import app.resources.Dimens
import app.ui.ids.LayoutIds
import app.ui.ids.ViewIds
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import app.intents.FilterNavigator
import events.ConsentListener
import sorting.SortingFabMode
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent
import com.stepstone.feature.resultlist.view.SearchToolbarComponent

import app.switches.inflateBinding
import ui.list.AnimatableScrollListener
import listing.ListingEventListener
import ui.listing.ListingActions
import app.tracking.SearchAndListingTrackingInfo
import app.tracking.resultlistAttractor
import app.tracking.resultlistDynamicRegional
import app.tracking.resultlistDynamicResult
import app.tracking.resultlistDynamicSemantic
import app.tracking.zeroResultsRecommendation
import app.listing2.ListingModel
import repository.SCDeviceConfigurationRepository
import search.QuickFilterType
import com.stepstone.base.domain.service.SCFeatureResolver
import app.jobsearch.SortingOption

import toothpick.ktp.delegate.inject

import transition.fadeIn
import transition.fadeOut

class JobSearchResultFragment : SCFragment(), ListingEventListener {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     * Because it uses requireActivity, it must not be read before the fragment is attached.
     */
    private val jobSearchResultViewModel: JobSearchResultViewModel
            by lazy {
                ViewModelProvider(
                    requireActivity(),
                    ViewModelActivityScopeFactory(requireActivity())
                )[JobSearchResultViewModel::class.java]
            }

    /**
     * Also activity-scoped. Its selected filters, sorting option and quick filters outlive this
     * fragment's view.
     */
    private val filtersButtonViewModel: FiltersButtonViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        )[FiltersButtonViewModel::class.java]
    }
    private val searchToolbarViewModel: SearchToolbarViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        )[SearchToolbarViewModel::class.java]
    }


    /**
     * Created on first use with requireContext. It is shared by the binding, the list callbacks
     * and every position lookup in the overrides below.
     */
    private val listAdapter: ListItemAdapter by lazy {
        ListItemAdapter(requireContext())
    }

    private val jobSearchResultNavigator: JobSearchResultNavigator by inject()
    private val listingModelMapper: SCListingModelMapper by inject()
    private val deviceConfigurationRepository: SCDeviceConfigurationRepository by inject()
    private val appRatingInstructor: AppRatingInstructor by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    private val easyApplyAnimationExperimentConfigProvider: EasyApplyAnimationExperimentConfigProvider by inject()
    private val contextualHintsUtil: SCContextualHintsUtil by inject()
    private val filtersIntentFactory: FilterNavigator by inject()
    private val resultListTracker: ConsentListener by inject()
    private val featureResolver: SCFeatureResolver by inject()
    private val appUpdater: AppUpdater by inject()

    /**
     * The nearest parent implementing ListingActions, found in initListCallbacks. It stays null
     * when compose content is shown or no parent implements it, and the click overrides then
     * return early.
     */
    private var listingEventListener: ListingActions? = null

    /**
     * Written by the screen-state observer and read by isLastItemVisible, which the filters button
     * behavior polls. It is false while a search runs, after errors and when the list is fully
     * loaded.
     */
    private var hasMorePages = false
    /**
     * Adapter position of the offer to save. It is set in onItemsInserted and read again by
     * applyPendingPosition after a rating result.
     */
    private var pendingPosition: Int? = null

    lateinit var binding: JobSearchResultBinding

    /**
     * Read from the fragment arguments in onCreate, falling back to PlainSearch. It is passed with
     * each page-view event.
     */
    private lateinit var entryPoint: SCSearchResultsScreenEntryPoint

    private lateinit var filtersButton: SCResultListFloatingActionButton

    private lateinit var nativeContentView: View

    private lateinit var composeContentView: ComposeView

    private lateinit var searchToolbar: SearchToolbarComponent

    private var hasNavigatedAway = false

    /**
     * Kept so that the next onStart can remove the previous layout listener before adding a new
     * one.
     */
    private var contentWidthListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Taken from the RecyclerView in onCreateView. The cast assumes the layout gives the list a
     * LinearLayoutManager.
     */
    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        /**
         * Argument key under which newInstance stores the entry point and onCreate reads it back.
         */
        private const val SC_LIST_PARAM_NAME_ENTRY_POINT = "entryPoint"
        /**
         * Request codes passed when screens are opened for a result and matched again in
         * onActivityResult. RESULT_RATE is compared with the result code, not the request code.
         */
        private const val REQUEST_FILTERS = 29
        private const val REQUEST_LOGIN = 58
        private const val REQUEST_APP_RATING = 59
        private const val REQUEST_APP_UPDATE = 70
        private const val RESULT_RATE = 1004
        /**
         * Extra keys read from returned intents. They must match the keys the filters and
         * auto-suggest screens write.
         */
        private const val FILTERS_SELECTED_CHANGES = "filtersSelected"
        private const val AUTO_SUGGEST_RESULT_ITEM_KEY = "autoSuggestItem"
        private const val AUTO_SUGGEST_COMPONENT_TYPE_KEY = "componentType"
        private const val AUTO_SUGGEST_RADIUS_KEY = "autoSuggestRadius"
        private const val AUTO_SUGGEST_SEARCH_BAR_LIST_SOURCE = "MobileAppSearchBarResultList"
        private const val LISTING_SECTION_EXTENDED = "regionalExtended"
        private const val LISTING_SECTION_RECOMMENDED = "recommended"

        // Filters button mode in which the button is not shown
        private const val HIDDEN = SortingFabMode.SORTING_MODE_INVISIBLE

        /**
         * Stores the entry point as a parcelable argument. A fragment built without it falls back
         * to PlainSearch in onCreate.
         */
        fun newInstance(entryPoint: SCSearchResultsScreenEntryPoint): JobSearchResultFragment {
            val fragment = JobSearchResultFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(SC_LIST_PARAM_NAME_ENTRY_POINT, entryPoint)
            }
            return fragment
        }
    }

    /**
     * Maps each screen state to list visibility, adapter content and paging. The filters view
     * model is first told whether results have loaded.
     */
    private fun observeResultsState() {
        jobSearchResultViewModel.screenStateLive.observe(viewLifecycleOwner) { state ->
            filtersButtonViewModel.setSearchFinished(state.hasLoadedResults)
            when (state.searchStatus) {
                SearchStatus.LIST_LOADED -> {
                    showResults()
                    // The third argument is true on later pages. Only the first page collapses the
                    // app bar, so paging in more results leaves the toolbar as the user left it.
                    updateResults(state.searchResults, state.isFullyLoaded, !state.isFirstPage)
                    // Example: after page 1 of 3, isFullyLoaded is false, so hasMorePages becomes
                    // true and the filters button behavior may react at the list end.
                    hasMorePages = !state.isFullyLoaded
                    setupToolbarVisibility()
                }

                // Zero results, errors and lost connection all clear the adapter and hide both the
                // list and the filters button.
                SearchStatus.ZERO_RESULTS,
                SearchStatus.GENERAL_ERROR,
                SearchStatus.NO_CONNECTION -> resetResults()

                // With the search bar enabled, the list is hidden only when there are no results
                // yet. A next-page load keeps the current rows visible.
                SearchStatus.RUNNING -> {
                    if (searchToolbarViewModel.searchBarEnabled && state.searchResults.isEmpty())
                        hideResults()
                    hasMorePages = false
                }

                // An idle state stops paging and jumps back to the first row.
                SearchStatus.IDLE -> {
                    hasMorePages = false
                    scrollToTop()
                }

                else -> Unit
            }
        }
    }

    /**
     * A null criteria is ignored. Otherwise the parent ListingActions is told about it first, and
     * then the empty-results banner gets its text.
     */
    private fun observeSearchTitle() {
        jobSearchResultViewModel.searchCriteriaLive.observe(viewLifecycleOwner) {
            it?.let {
                listingEventListener?.onSavedItemUpdated(it)

                binding.emptyResultList.apply {
                    // Empty values are replaced by the generic strings. For example, an empty what
                    // description shows search_all_jobs, while a non-empty where shows as it is.
                    val what = it.what.description.takeUnless { it.isEmpty() }
                        ?: getString(StringIds.search_all_jobs)
                    val where = it.where.takeUnless { it.isEmpty() }
                        ?: getString(StringIds.search_all_locations)
                    setBannerContent(what, where)
                }
            }
        }
    }

    /**
     * true shows a loading indicator and false hides it. Which indicator is used depends on the
     * search bar flag and on whether results exist.
     */
    private fun observeLoadingState() {
        jobSearchResultViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it)
                showLoadingIndicator()
            else
                hideLoadingIndicator()
        }
    }

    private fun scrollToTopAfterFilter() {
        scrollToTop()
    }


    /**
     * The option is set on the button first and then read back from it for the view model, so both
     * hold the same value. The search source is set before the option reaches the view model.
     */
    private fun applySortingOption(option: SortingOption) {
        filtersButton.setCurrentSortingOption(option)
        jobSearchResultViewModel.setSearchSource("MobileAppSortBar")
        filtersButtonViewModel.setSortingOption(getCurrentSortingOption())
        scrollToTop()
    }

    /**
     * section is null for the filters icon and the button, which open the filters screen without a
     * target section. Quick filters pass their sectionId.
     */
    private fun openFiltersWithSection(section: String? = null) {
        val activeFilters = filtersButtonViewModel.selectedFilters.value
        val searchCriteria = jobSearchResultViewModel.getCurrentSearchCriteria()

        // Filters open only once the selected filters have loaded; before that the click does
        // nothing.
        activeFilters?.let {
            startActivityForResult(
                filtersIntentFactory.createExpandedFilterIntent(
                    searchCriteria.where,
                    it,
                    DomainOfferApi(searchCriteria),
                    section
                ),
                REQUEST_FILTERS
            )
        }
    }

    /**
     * Clears the shown results, then reloads the search and its filters from the recent search.
     */
    private fun resetSearchState() {
        resetResults()
        // The search form stored the new search as the top recent search: the reset search takes it, as onCreate does.
        jobSearchResultViewModel.resetSearch()
        jobSearchResultViewModel.loadRecentSearch()
        filtersButtonViewModel.loadRecentSearchFilters()
    }

    private fun setItemSelection(position: Int) {
        listAdapter.refreshItem(position)
    }

    private fun scrollToTop() {
        binding.resultList.scrollToPosition(0)
    }

    /**
     * Does nothing when no position is pending or when the adapter has no offer with a model at
     * that position.
     */
    private fun applyPendingPosition() {
        pendingPosition?.let { position ->
            listAdapter.getOffer(position)?.itemModel?.let { listing ->
                jobSearchResultViewModel.onOfferSave(listing, position)
            }
        }
    }

    /**
     * The behavior moves the button using isLastItemVisible. requestLayout makes the changed
     * layout params apply.
     */
    private fun setupFiltersButtonBehavior() {
        val layoutParams = filtersButton.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = SCMoveUpwardBehavior(scActivity, filtersButton) {
            isLastItemVisible()
        }
        filtersButton.requestLayout()
    }

    private fun updateSelectedListing(listing: ListingModel) {
        jobSearchResultViewModel.markOfferAsSeen(listing)
    }

    private fun hideFiltersButton() {
        filtersButton.visibility = View.GONE
    }

    /**
     * hasMorePages is cleared so the move-up behavior stops reacting to the now-empty list.
     */
    private fun resetResults() {
        hideResults()
        listAdapter.updateItems(emptyList(), true)
        hideFiltersButton()
        hasMorePages = false
    }

    /**
     * The scroll listener is attached only when the experiment flag is on. Otherwise the list gets
     * no animation listener.
     */
    private fun playEasyApplyAnimation() {
        if (easyApplyAnimationExperimentConfigProvider.isEasyApplyLabelAnimationEnabled()) {
            binding.resultList.also {
                AnimatableScrollListener(it).attach()
            }
        }
    }

    /**
     * Only tablets are padded. The container is looked up in the activity, so it must be present
     * in the activity layout by onStart.
     */
    private fun applyContentMaxWidth() {
        if (!deviceConfigurationRepository.isTablet())
            return

        val maxContentWidth = resources.getDimensionPixelSize(Dimens.sc_content_max_width)

        val linearLayout =
            requireActivity().findViewById<LinearLayout>(ViewIds.fragment_job_search_result_container)

        linearLayout.apply {
            // The listener from an earlier start is removed before a new one is added; the padding
            // is recomputed on every layout pass.
            contentWidthListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
            // The listener runs on every layout pass, so the padding follows width changes such as
            // rotation. Narrower screens keep their current padding.
            contentWidthListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Centers the content on screens wider than the maximum content width
                if (width > maxContentWidth) {
                    // Example: width 1201 and max 840 give (1201 - 840) / 2 = 180 pixels on each
                    // side. Integer division drops the odd pixel.
                    val horizontalPadding = (width - maxContentWidth) / 2
                    setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
                }
            }.also { viewTreeObserver.addOnGlobalLayoutListener(it) }
        }
    }

    /**
     * Only a HashMap under the expected key is used. Any other serialized type is ignored and
     * leaves the filters unchanged.
     */
    private fun handleFiltersResult(data: Intent?) {
        data?.extras?.getSerializable(FILTERS_SELECTED_CHANGES)?.let { filtersSelected ->
            if (filtersSelected is HashMap<*, *>) {
                // The cast checks neither keys nor values. The entries are assumed to be
                // FilterSection keys with FilterItem lists.
                @Suppress("UNCHECKED_CAST")
                filtersButtonViewModel.updateSelectedFilters(filtersSelected as HashMap<FilterSection, ArrayList<FilterItem>>)
                scrollToTopAfterFilter()
            }
        }
    }

    /**
     * The quick filters component is wired only when the feature is enabled. quickFilters rebuilds
     * the chips and visibleQuickFilters marks which ones are selected.
     */
    private fun setupQuickFilters() {
        if (filtersButtonViewModel.isQuickFiltersEnabled()) {
            binding.quickFiltersComponent.apply {
                setOnFiltersIconClickListener {
                    openFiltersWithSection()
                }
            }
            filtersButtonViewModel.quickFilters.observe(viewLifecycleOwner) {
                binding.quickFiltersComponent.setQuickFilters(it) { filterType ->
                    onFilterTypeSelected(filterType)
                }
            }

            filtersButtonViewModel.visibleQuickFilters.observe(viewLifecycleOwner) {
                binding.quickFiltersComponent.setSelectedFilters(it)
            }

            // Shows the app bar shimmer only when quick filters are on. hideLoadingIndicator hides
            // this shimmer layout again.
            binding.appBarShimmerBinding.shimmerView.visibility = View.VISIBLE
        }
    }

    /**
     * Each tap is tracked first.
     */
    private fun onFilterTypeSelected(filterType: QuickFilterType) {
        filtersButtonViewModel.trackQuickFilterClicked(filterType)
        // Instant filters change the selection directly and scroll to the top. The others open the
        // full filters screen at their section.
        if (filterType.isInstantFilter) {
            filtersButtonViewModel.onInstantFilterClicked(filterType.sectionId)
            scrollToTopAfterFilter()
        } else {
            openFiltersWithSection(filterType.sectionId)
        }
    }

    /**
     * Tapping the empty-results banner calls reloadIfIdle, the same call onLoadMore makes.
     */
    private fun setupBannerClick() {
        binding.emptyResultList.setBannerOnClickListener {
            jobSearchResultViewModel.reloadIfIdle()
        }
    }

    private fun isLoginResultOk(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == REQUEST_LOGIN && resultCode == RESULT_OK
    }

    /**
     * Runs only for native content. Until it runs, listingEventListener is null and the adapter
     * reports to no listener.
     */
    private fun initListCallbacks() {
        listingEventListener = fragmentUtil.findParent(this, ListingActions::class.java)
        listAdapter.listener = this
    }

    private fun setupLinkClick() {
        binding.recentSearchComponent.setOnLinkClickListener {
            resultListTracker.onCancel()
            jobSearchResultNavigator.openSearchForm(this@JobSearchResultFragment)
        }
    }

    /**
     * The whole toolbar opens the search form. The what part opens what auto-complete and the
     * where part opens the search auto-complete seeded with the current where.
     */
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

            // The background is set up only when the dynamic background flag is on. orientation
            // updates are observed later in observeToolbarAlpha.
            if (searchToolbarViewModel.dynamicBackgroundEnabled) {
                setUpStatusBarAndBackgrounds()
            }
        }
    }

    private fun onSearchToolbarClick(view: View) {
        openSearchToolbar()
    }

    private fun onWhatClick(view: View) {
        searchToolbarViewModel.trackSearchFocus()
        navigateToSearch()
    }

    private fun onWhereClick(view: View) {
        searchToolbarViewModel.trackSearchDismiss()
        navigateToSearchBar()
    }

    /**
     * Orientation observation restarts on each resume, but only when both the search bar and the
     * dynamic background are enabled.
     */
    private fun refreshOnResume() {
        if (searchToolbarViewModel.searchBarEnabled && searchToolbarViewModel.dynamicBackgroundEnabled) {
            jobSearchResultViewModel.observeOrientation()
        }
    }

    /**
     * Uses the same mode value that setupFilters passes to the button.
     */
    private fun shouldShowFilters(): Boolean {
        return filtersButtonViewModel.getQuickFiltersSpacing() != HIDDEN
    }

    private fun expandAppBar() {
        binding.appBar.setExpanded(true, false)
    }

    private fun showAppRatingDialog() {
        appRatingInstructor.requestAppRating(requireActivity())
    }

    /**
     * Shimmers stand in for an empty list while the first results load. Once results exist, or
     * without the search bar, the activity progress is shown instead.
     */
    private fun showLoadingIndicator() {
        if (searchToolbarViewModel.searchBarEnabled && jobSearchResultViewModel.screenStateLive.value?.searchResults.isNullOrEmpty()) {
            binding.shimmerLayoutBinding.shimmerLayout.visibility = View.VISIBLE
            binding.appBarShimmerBinding.shimmerLayout.visibility = View.VISIBLE
        } else {
            scActivity.showLoading()
        }
    }

    private fun showRegistrationFailedSnackbar(): Snackbar {
        return notificationUtil.showSnackbar(
            getString(StringIds.registration_notification_failed),
            0
        )
    }

    private fun showResults() {
        if (searchToolbarViewModel.searchBarEnabled) {
            binding.resultList.fadeIn()
        } else {
            binding.resultList.visibility = View.VISIBLE
        }
    }

    /**
     * The popup is positioned against the filters button.
     */
    private fun showSortingMenu(view: View) {
        SCSortingPopupMenu(requireContext()).apply {
            anchorView = view

            adjustOffsets(filtersButton)
            setOnOptionSelectedListener {
                onSortingSelected(it)
            }
            show()
            // Called after show, so the open menu marks the option the button currently holds.
            selectOption(filtersButton.getCurrentSortingOption())
        }
    }

    /**
     * Hiding does not check the initial-load flag, so with the new toolbar both the shimmers and
     * the activity progress are hidden.
     */
    private fun hideLoadingIndicator() {
        if (searchToolbarViewModel.searchBarEnabled) {
            binding.shimmerLayoutBinding.shimmerLayout.visibility = View.GONE
            binding.appBarShimmerBinding.shimmerLayout.visibility = View.GONE
            scActivity.hideProgress()
        } else {
            scActivity.hideProgress()
        }
    }

    private fun onSortingSelected(newSortingOption: SortingOption) {
        applySortingOption(newSortingOption)
    }

    /**
     * Handles a successful login result that carries data.
     */
    private fun handleAutoSuggestResult(data: Intent) {
        val autoSuggestItem =
            data.getSerializableExtra(AUTO_SUGGEST_RESULT_ITEM_KEY) as AutoSuggestModel?
        val componentType =
            data.getParcelableExtra<SCAutoCompleteType>(AUTO_SUGGEST_COMPONENT_TYPE_KEY)
        // A missing radius extra gives null, so the view model can tell "not set" apart from any
        // given value.
        val radiusKm = if (data.hasExtra(AUTO_SUGGEST_RADIUS_KEY)) {
            data.getIntExtra(AUTO_SUGGEST_RADIUS_KEY, -1)
        } else null
        // Both the component type and the item are needed. If either is missing, nothing changes.
        if (componentType != null && autoSuggestItem != null) {
            jobSearchResultViewModel.setSearchSource(AUTO_SUGGEST_SEARCH_BAR_LIST_SOURCE)
            searchToolbarViewModel.updateSearchParams(componentType, autoSuggestItem, radiusKm)
            expandAppBar()
        }
    }

    private fun getCurrentSortingOption(): SortingOption {
        return filtersButton.getCurrentSortingOption()
    }

    private fun collapseAppBar() {
        binding.appBar.setExpanded(false, false)
    }

    private fun hideResults() {
        if (searchToolbarViewModel.searchBarEnabled) {
            binding.resultList.fadeOut(150L)
        } else {
            binding.resultList.visibility = View.GONE
        }
    }

    /**
     * Used by the filters button behavior.
     */
    private fun isLastItemVisible(): Boolean {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // Example: 20 items with row 19 visible gives true only while hasMorePages is true. A
        // fully loaded list always gives false.
        return lastVisibleItemPosition == layoutManager.itemCount - 1 && hasMorePages
    }

    private fun isRegionalExtended(listingSection: String): Boolean {
        return listingSection == LISTING_SECTION_EXTENDED
    }

    private fun isAppUpdateRequest(requestCode: Int): Boolean {
        return requestCode == REQUEST_APP_UPDATE
    }

    /**
     * Both the request code and the presence of the selected-filters extra must match. A cancelled
     * filters screen without data is skipped.
     */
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
     * The second argument is the state's isFullyLoaded value: the adapter adds no loading row after
     * the last page.
     */
    private fun updateResults(items: List<OfferListItem>, isLastPage: Boolean, isToolbarHidden: Boolean) {
        // An empty list with true, as resetResults passes, clears the rows and adds no loading
        // row.
        listAdapter.updateItems(items, isLastPage)
        if (!isToolbarHidden)
            collapseAppBar()
    }

    private fun navigateToSearch() {
        jobSearchResultNavigator.openWhatAutoComplete(
            this@JobSearchResultFragment,
            scActivity,
            jobSearchResultViewModel.getCurrentSearchCriteria().what
        )
    }

    private fun navigateToSearchBar() {
        jobSearchResultNavigator.openSearchAutoComplete(
            this@JobSearchResultFragment,
            scActivity, AutoSuggestModel(
                jobSearchResultViewModel.getCurrentSearchCriteria().where
            )
        )
    }

    private fun openSearchToolbar() {
        jobSearchResultNavigator.openSearchForm(this@JobSearchResultFragment)
    }

    private fun observeToolbarAlpha() {
        jobSearchResultViewModel.orientation.observe(viewLifecycleOwner) {
            searchToolbar.setBackgroundOrientation(it)
        }
    }

    /**
     * The action bar title and subtitle follow the view model's criteria labels.
     */
    private fun observeActionBar() {
        jobSearchResultViewModel.criteriaLabelsForSearchLive.observe(viewLifecycleOwner) {
            scActivity.supportActionBar?.apply {
                title = it.what
                subtitle = it.where
            }
        }
    }

    /**
     * A login state change can alter every row, so the whole adapter rebinds.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeNotifyChanges() {
        jobSearchResultViewModel.loggedInLive.observe(viewLifecycleOwner) {
            listAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Turns one-off view-model events into navigation, dialogs or snackbars. RecommendationsEvent
     * and unmatched events do nothing here.
     */
    private fun observeScreenActions() {
        jobSearchResultViewModel.eventLive.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is ViewEvent.CriteriaSelectedEvent -> jobSearchResultNavigator.openSearchAlert(
                    this,
                    screenAction.criteriaId,
                    ApplySource.FROM_RESULT_LIST
                )

                is ViewEvent.CriteriaRemovedEvent -> jobSearchResultNavigator.openSearchAlert(
                    this,
                    screenAction.criteriaId,
                    ApplySource.FROM_EMPTY_RESULT_LIST
                )

                is ViewEvent.OfferPositionEvent -> {
                    // The row at that position is refreshed, then the registration failure
                    // snackbar is shown.
                    setItemSelection(screenAction.positionInAdapter)
                    showRegistrationFailedSnackbar()
                }

                ViewEvent.LoginRequiredEvent -> jobSearchResultNavigator.showAlertLimitDialog()
                ViewEvent.ErrorEvent -> showRegistrationFailedSnackbar()
                ViewEvent.RecommendationsEvent -> Unit
                ViewEvent.FirstHintEvent -> showAppRatingDialog()
                else -> Unit
            }
        }
    }

    /**
     * Remembers positionStart. A logged-in user saves the offer there at once. Otherwise the
     * save-job login opens and the position stays pending.
     */
    override fun onItemsInserted(positionStart: Int, itemCount: Int) {
        pendingPosition = positionStart

        if (jobSearchResultViewModel.loggedInLive.value == true) {
            applyPendingPosition()
        } else {
            jobSearchResultNavigator.openSaveJobLogin(this)
        }
    }

    /**
     * Hides the tracker, then opens login with the result-list salary entry point.
     */
    override fun onRefreshStarted() {
        resultListTracker.onHide()
        SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromResultList.also {
            jobSearchResultNavigator.openLogin(this, it)
        }
    }

    /**
     * Requires a parent ListingActions. The offer at positionStart is mapped to a ListingModel,
     * reported as a click with attractor tracking, marked as seen and passed to the view model.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        if (listingEventListener == null) return
        listAdapter.getOffer(positionStart)?.let { listItem ->
            val listing = listingModelMapper.toListingModel(listItem.itemModel)

            listingEventListener?.onJobClicked(listing, resultlistAttractor())
            updateSelectedListing(listing)
            jobSearchResultViewModel.onAttractorOfferClicked(listItem)
        }
    }

    /**
     * Same call as the empty-results banner.
     */
    override fun onLoadMore() {
        jobSearchResultViewModel.reloadIfIdle()
    }

    /**
     * Opens login with the attractor-banner entry point, then tells the view model about the
     * banner tap.
     */
    override fun onListEmpty() {
        hasNavigatedAway = true
        jobSearchResultNavigator.openLogin(
            this,
            SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorBanner
        )
        jobSearchResultViewModel.onOfferViewedBannerTap()
    }

    /**
     * Reports an apply click on the offer at positionStart, always with RELEVANCE_DESCENDING.
     * itemCount is used as the tracking index.
     */
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        if (listingEventListener == null) return
        listAdapter.getOffer(positionStart)?.itemModel?.let { listing ->
            val resultListListing = listingModelMapper.toListingModel(listing)
            listingEventListener?.onApplyClicked(
                SortingOption.RELEVANCE_DESCENDING,
                resultListListing,
                resolveListingCardType(
                    itemCount,
                    listAdapter.getOffer(positionStart)?.offerType == ListingAttractorType.USER_RECOMMENDATION,
                    listing.section
                )
            )

            updateSelectedListing(resultListListing)
        }

        // Also runs when the offer has no item model above. Only user-recommendation offers report
        // their position change.
        listAdapter.getOffer(positionStart)?.let { listItem ->
            if (listItem.offerType == ListingAttractorType.USER_RECOMMENDATION) {
                jobSearchResultViewModel.onOfferPositionChanged(listItem.itemModel.offerId, itemCount)
            }
        }
    }

    /**
     * Opens home and tracks a similar-offers click.
     */
    override fun onListScrolledToTop() {
        jobSearchResultNavigator.openHome(this)
        jobSearchResultViewModel.onSimilarOffersClick()
    }

    /**
     * Without a parent ListingActions, the method returns before tracking. With one, the
     * completion is tracked even when no offer exists at fromPosition.
     */
    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        if (listingEventListener != null) {
            listAdapter.getOffer(fromPosition)?.itemModel?.let { recommendedListing ->
                val resultListListing = listingModelMapper.toListingModel(recommendedListing)

                listingEventListener?.openListingScreen(
                    resultListListing,
                    resolveListingCardType(
                        toPosition,
                        listAdapter.getOffer(fromPosition)?.offerType == ListingAttractorType.USER_RECOMMENDATION,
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

    /**
     * Opens the attractor login for the clicked offer, then notifies the view model and marks the
     * offer as seen. A position without an offer does nothing.
     */
    override fun onItemClicked(position: Int, itemCount: Int) {
        listAdapter.getOffer(position)?.let {
            hasNavigatedAway = true
            jobSearchResultNavigator.openListingAttractorLogin(this, it.itemModel.offerId)
            jobSearchResultViewModel.onAttractorOfferClicked(it)
            updateSelectedListing(listingModelMapper.toListingModel(it.itemModel))
        }
    }

    /**
     * The first match wins: user recommendation, then the recommended section, then the
     * regional-extended section. A null section becomes an empty string, which matches neither, so
     * it falls through to the plain dynamic result.
     */
    private fun resolveListingCardType(
        index: Int,
        isUserRecommendation: Boolean,
        sectionName: String?
    ): SearchAndListingTrackingInfo {
        return if (isUserRecommendation) {
            zeroResultsRecommendation(index)
        } else if (isRecommendedSection(sectionName ?: "")) {
            resultlistDynamicSemantic()
        } else if (isRegionalExtended(sectionName ?: "")) {
            resultlistDynamicRegional()
        } else {
            resultlistDynamicResult()
        }
    }


    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_job_search_result
    }

    /**
     * The intent data may be null when the activity was not opened with a URI.
     */
    override fun onOrientationUnchanged() {
        jobSearchResultViewModel.trackPageView(entryPoint, activity?.intent?.data)
    }

    /**
     * The checks are independent ifs, not an else chain, so one result is passed to every handler
     * whose condition it meets.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Update results are passed on whatever the result code is.
        if (isAppUpdateRequest(requestCode)) {
            appUpdater.onActivityResult(requestCode, resultCode, requireActivity(), binding.root)
        }

        if (isRatingResult(requestCode, resultCode)) {
            applyPendingPosition()
        }

        if (isFiltersResult(requestCode, data)) {
            handleFiltersResult(data)
        }

        // After a successful login, returned data goes to auto-suggest handling. A result without
        // data resets the search from the recent search instead.
        if (isLoginResultOk(requestCode, resultCode)) {
            data?.let {
                handleAutoSuggestResult(it)
            } ?: run {
                resetSearchState()
            }
        }
    }

    /**
     * Runs before any view exists, so the view model is reset and loaded before the first observer
     * attaches in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When there are no arguments or the entry point is missing, PlainSearch is used.
        arguments?.getParcelable<SCSearchResultsScreenEntryPoint>(SC_LIST_PARAM_NAME_ENTRY_POINT)
            ?.let {
                entryPoint = it
            } ?: run {
            entryPoint = SCSearchResultsScreenEntryPoint.PlainSearch
        }

        jobSearchResultViewModel.resetSearch()
        jobSearchResultViewModel.observeLoginEvents()
        jobSearchResultViewModel.loadRecentSearch()
    }

    /**
     * Inflates the binding and fills every lateinit view field. Those fields, and everything that
     * reads them, are only usable after this runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding<JobSearchResultBinding>(
            inflater,
            container,
            getLayoutResId()
        ).apply {
            // The adapter, view models and decoration go to the binding, so the layout's bindings
            // can use them with the view lifecycle owner.
            this.setListItemAdapter(listAdapter)
            this.lifecycleOwner = viewLifecycleOwner
            this.setViewModel(jobSearchResultViewModel)
            this.setFiltersButtonViewModel(filtersButtonViewModel)
            this.setListDecoration(listAdapter.itemDecoration)
        }

        composeContentView = binding.composeContentView
        nativeContentView = binding.contentLayout

        filtersButton = binding.floatingActionButton

        layoutManager = (binding.resultList.layoutManager as LinearLayoutManager)
        searchToolbar = binding.searchToolbar

        // Runs each time the view is created. A result comes back through REQUEST_APP_UPDATE in
        // onActivityResult.
        appUpdater.checkForUpdate(requireActivity(), binding.root)

        return binding.root
    }

    /**
     * Saves the last search time whenever the screen goes to the background.
     */
    override fun onPause() {
        super.onPause()
        jobSearchResultViewModel.saveLastSearchTime()
    }

    /**
     * Filters are reloaded from the recent search on every resume.
     */
    override fun onResume() {
        super.onResume()
        refreshOnResume()
        filtersButtonViewModel.loadRecentSearchFilters()
    }

    /**
     * The max width is applied again on each start, which is why applyContentMaxWidth removes the
     * earlier listener.
     */
    override fun onStart() {
        super.onStart()
        applyContentMaxWidth()
        jobSearchResultViewModel.trackSearchScreen()
    }

    /**
     * Called for each loaded page. When the filters hint is enabled, it also shows the hint and
     * sets the button visibility from the mode.
     */
    private fun setupToolbarVisibility() {
        if (filtersButtonViewModel.isSearchFiltersEnabled() && filtersButtonViewModel.isResultListFilterHintEnabled()) {
            // The hint waits for a layout pass so filtersContainer has its size and position to
            // anchor to.
            filtersButton.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so each registration shows
                    // the hint at most once.
                    filtersButton.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    contextualHintsUtil.showSearchFiltersHint(
                        scActivity,
                        filtersButton.filtersContainer,
                        object : LifecycleListener {
                            // Starting the hint opens the filters screen with no section.
                            override fun onStart() {
                                openFiltersWithSection()
                            }

                            override fun onStop() = Unit

                            override fun onError() = Unit
                        }
                    )
                }
            })
        }
        filtersButton.visibility = if (shouldShowFilters()) View.VISIBLE else View.GONE
    }

    /**
     * The harmonized flag picks compose or native content. The search toolbar and every observer
     * below are set up in both cases, but list callbacks, filters, banner and loading observers
     * only for native content.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        jobSearchResultViewModel.isHarmonizedResultListEnabled().also {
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

    /**
     * In HIDDEN mode, no behavior, count observer or click listener is attached.
     */
    private fun setupFilters() {
        val mode = filtersButtonViewModel.getQuickFiltersSpacing()
        filtersButton.setMode(mode)
        if (mode != HIDDEN) {
            setupFiltersButtonBehavior()
            // The count badge follows the selected filters only when search filters are enabled.
            if (filtersButtonViewModel.isSearchFiltersEnabled()) {
                filtersButtonViewModel.filtersCount.observe(viewLifecycleOwner) { selectedFiltersCount ->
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
