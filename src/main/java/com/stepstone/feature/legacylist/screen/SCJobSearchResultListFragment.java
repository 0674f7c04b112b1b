/*
 * Shows a list of job search results in a RecyclerView with a sticky-header layout manager, fed by
 * an offer-list loader proxy and executor that hold the current search, sorting, offsets and
 * paging metadata. Loader callbacks, favourite broadcasts, apply-status updates and event-bus
 * restarts are not applied to the views directly; each is wrapped in a state object and passed to
 * setState. The public methods that fill, reset or reload the adapter and refresh the filters
 * button and action bar are the entry points for that work. setUpFragment uses the view fields
 * bound in onViewCreated, so those must be set first. onDestroyView unregisters what setUpFragment
 * registered. Adapter item clicks come back through the delegate methods, which open listings
 * through the optional ResultListListener or the navigator and record tracking events.
 */
package com.stepstone.feature.legacylist.screen;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stepstone.base.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.activity.provider.HostActivityProvider;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.component.bottomnavigation.SCAlertsFragmentProvider;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.common.content.error.LoadErrorType;
import com.stepstone.base.common.content.listener.ErrorListener;
import com.stepstone.base.common.content.listener.ResultListener;
import app.tracking.SearchAndListingTrackingInfo;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SalaryPlannerEntryPoint;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCMvpFragment;
import app.jobsearch.SortingOption;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.common.view.recyclerview.scroll.StickyHeaderScrollListener;
import app.experiments.FeatureFlag;
import feature.FeatureResolver;
import app.data.repository.ConfigRepository;
import app.data.repository.ListingTracker;
import app.data.repository.SearchTracker;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.data.repository.ApplyCompleteTracker;
import app.util3.CollectionUtils;
import app.util3.Transformer;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter;
import com.stepstone.base.core.offerlist.presentation.adapter.OfferAdapterFactory;
import com.stepstone.base.core.offerlist.presentation.adapter.ZeroResultsContentItemAdapter;
import listing.ListingEventListener;
import app.analytics.events2.ApplySource;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import tracking2.SearchType;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCSaveListingObsoleteUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveListingUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.domain.model.ApplyStatus;
import com.stepstone.base.domain.model.ListingItemModel;
import com.stepstone.base.domain.model.ObsoleteListingParams;
import app.listing2.SearchFiltersChange;
import tracking2.TrackingSource;
import tracking2.SCSearchFiltersTrackingInfo;
import tracking2.SCSearchEventTrackingInfo;
import com.stepstone.base.presentation.ArchiveApplicationFunctionalityDelegate;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.ScreenConfiguration;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.screen.searchresult.fragment.list.component.sorting.SCSortingPopupMenu;
import com.stepstone.base.screen.searchresult.fragment.list.navigator.SCJobSearchResultListNavigator;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCMoveUpwardBehavior;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton;
import sorting.SortingFabMode;
import com.stepstone.base.screen.searchresult.results.list.SearchResultListHelper;
import com.stepstone.base.screen.searchresult.results.list.callback.ResultListCallbacks;
import com.stepstone.base.screen.searchresult.results.list.callback.ResultListListener;
import com.stepstone.base.api.DomainOfferApi;
import app.intents.FilterNavigator;
import com.stepstone.base.ui.factory.InfoDialogFactory;
import com.stepstone.base.ui.list.ListFragmentCallbacks;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SearchListCallbacks;
import com.stepstone.base.util.analytics.command.event.DiscoverRecommenderEvent;
import com.stepstone.base.util.analytics.command.event.SCResultsPageDisappeared;
import events.ActivityRestartedEvent;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import app.bridge.listener.LifecycleListener;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.rx.RxCompletableObserver;
import com.stepstone.base.util.rx.RxSubscriber;
import com.stepstone.base.util.ActivityHost;
import com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask;
import com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener;
import com.stepstone.base.util.view.SCOnSingleClickListener;
import com.stepstone.feature.legacylist.screen.state.ListFragmentState;
import com.stepstone.feature.legacylist.screen.state.SCApplyStatusState;
import com.stepstone.feature.legacylist.screen.state.SCCreateRecentSearchWithRefinedFiltersState;
import com.stepstone.feature.legacylist.screen.state.SCFavouriteChangeState;
import com.stepstone.feature.legacylist.screen.state.SCLoadNewJobsForAlertsCountFromDatabaseState;
import com.stepstone.feature.legacylist.screen.state.SCOffersLoadingState;
import com.stepstone.feature.legacylist.screen.state.SCOffersPageLoadedState;
import com.stepstone.feature.legacylist.screen.state.SCReloadOffersState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.Subscribe;

public class SCJobSearchResultListFragment extends SCMvpFragment<ListFragmentState> implements SearchListCallbacks,
        ListFragmentCallbacks, SwipeRefreshLayout.OnRefreshListener, SCActionBannerLayoutComponent.OnActionClickListener,
        ResultListener, ErrorListener, ActivityHost, ListingEventListener, LifecycleListener,
        SCMoveUpwardBehavior.Listener, SCSortingPopupMenu.Listener, ResultListCallbacks, ScreenConfiguration,
        ListFragmentState.ResultList, StickyHeaderScrollListener.RefreshableList, SearchResultListHelper.HeaderAwareList {

    /**
     * Bundle key for the tracking source string; newInstance writes it and readArguments copies it
     * into the source field.
     */
    private static final String ARG_SOURCE = "source";

    /**
     * Bundle key for the flag that readArguments stores in emptySearchCriteria, which is later
     * passed to the adapter factory.
     */
    private static final String ARG_EMPTY_SEARCH_CRITERIA_WHAT = "emptySearchCriteriaWhat";

    @Inject
    SCCommonOnScreenMessage commonOnScreenMessage;

    @Inject
    SCAlertsFragmentProvider alertsFragmentProvider;

    @Inject
    SCJobSearchResultListNavigator jobSearchResultListNavigator;

    @Inject
    ArchiveApplicationFunctionalityDelegate archiveApplicationFunctionalityDelegate;

    /**
     * These views are looked up by id in onViewCreated and stay null until then; every setup and
     * update method below dereferences them without checks.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    SCRecyclerView recyclerView;
    FrameLayout emptyListContainer;
    SCResultListFloatingActionButton filtersButton;
    SCActionBannerLayoutComponent actionBanner;
    SCRetryComponent retryComponent;
    /**
     * Created in code by setupEmptyView rather than found in the layout, so updateEmptyDetails
     * works only after setupRecyclerView has run.
     */
    private SCEmptyListViewComponent emptyListView;
    /**
     * Executed once in setUpFragment with an ApplyStatusObserver and disposed in onDestroyView.
     */
    @Inject SCGetUpdatedApplyStatusUseCase getUpdateApplyStatusUseCase;

    /**
     * Built in setupRecyclerView and registered as the sticky header listener of every layout
     * manager that setupLayoutManager creates, so it must exist before the first layout manager is
     * built.
     */
    private SearchResultListHelper listHelper;
    /**
     * Sent as the source in the search-results tracking event; replaced by the argument in
     * readArguments, set to "MobileAppSortBar" after a sort change and back to
     * "MobileAppSearchBar" on an activity restart.
     */
    private String source = "MobileAppSearchBar";
    /**
     * Chooses the onRefresh path (reload with the same filters versus the alerts-count state) and,
     * together with recentlySearched, whether swipe-to-refresh is enabled.
     */
    private boolean refreshEnabled = false;

    /**
     * Kept apart from the proxy's search; only setCurrentSearch writes it and only the empty-list
     * text and action bar labels read it, so before setCurrentSearch it is null when
     * buildEmptyListDetails runs.
     */
    private SCAbstractSearch currentSearch;

    @Inject
    SCEmptyResultListViewComponentTextProvider emptyListViewComponentTextProvider;

    @Inject
    SearchTracker pageViewTrackingRepository;

    @Inject
    SCCriteriaLabelUtil criteriaLabelUtil;

    @Inject
    SCUnsaveListingUseCase unsaveListingUseCase;

    @Inject
    SCSaveListingObsoleteUseCase saveListingUseCase;

    @Inject
    UserEventEmitListingSavedUseCase emitEventSavedUseCase;

    @Inject
    ConfigRepository configRepository;

    @Inject
    FeatureResolver featureResolver;

    @Inject
    FilterNavigator filtersIntentFactory;

    @Inject
    SCSessionUtil sessionUtil;

    @Inject
    AppRatingInstructor appRatingInstructor;

    @Inject
    ShouldShowAppRatingPromptUseCase shouldShowPromptUseCase;

    @Inject
    SCFilterSectionUtil filterSectionUtil;

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    @Inject
    SCOfferListLoaderExecutor offerListLoaderExecutor;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Inject
    Application application;

    /**
     * Supplies the locally stored recommendations and the hasRealRecommendations flag that picks
     * between the "recommendation" and "fake_recommendation" event names.
     */
    @Inject
    ApplyCompleteTracker recommendationsLocalRepository;

    @Inject
    ListingTracker eventTrackingRepository;

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;

    @Inject
    SCResultsPageDisappeared resultsPageDisappeared;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    OfferAdapterFactory adapterFactory;

    @Inject
    SCContextualHintsUtil contextualHintsUtil;

    /**
     * Defaults to true and is overwritten from the arguments in readArguments before being passed
     * to adapterFactory.createAdapter.
     */
    private boolean emptySearchCriteria = true;

    /**
     * Counts save-toggles while logged out; saved in onSaveInstanceState and restored in
     * restoreState so the every-fifth banner rhythm survives recreation.
     */
    private int saveJobStarClicks;

    /**
     * Replaced by createAdapter and resetAdapter; each replacement must be followed by
     * setupLayoutManager, which binds both the layout manager and the RecyclerView to the current
     * instance.
     */
    private ContentItemAdapter contentAdapter;
    /**
     * Rebuilt by setupLayoutManager for each adapter because its constructor takes the adapter;
     * isLastItemVisible reads positions from it.
     */
    private StickyLayoutManager stickyLayoutManager;
    /**
     * Optional host listener; when null, the offer click, apply and complete-application handlers
     * return early and the result-update notification is skipped.
     */
    private ResultListListener resultListListener;
    private BroadcastReceiver favouriteChangeReceiver;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Reason of the latest reload, stored by reloadOffers and reported by
     * trackSearchResultsViewed; it stays SAME_FILTERS until another reason is given.
     */
    private SearchFiltersChange reloadController = SearchFiltersChange.SAME_FILTERS;

    /**
     * Maps listings to their ids for the id lists handed to openListing and
     * openListingWithCallToAction.
     */
    private Transformer<SCListing, String> offerKeyExtractor = new SCListing.IdExtractor();
    /**
     * loadRecommendations clears and refills this same list instead of assigning a new one, so the
     * object passed to createAdapter and resetAdapter is the one that gets refilled.
     */
    private List<ListingItemModel> recommendations = new ArrayList<>();
    private HostActivityProvider hostActivityProvider;
    /**
     * Set by onOffersReloaded after a jump to a non-zero position and cleared by the first
     * onStickyHeaderLaidOut that corrects the scroll, so the correction happens once per reload.
     */
    private boolean pendingScroll;

    /**
     * Read from a dimension resource in onViewCreated; used both as the layout manager's header
     * margin and in the post-reload scroll correction.
     */
    int stickyHeaderTopMargin;

    /**
     * Registered in setupRecyclerView; reaching the last item notifies the adapter, any scroll
     * movement hides the action banner, and coming to rest may extend the collapsed filters
     * button.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // isLastItemVisible is false while the current state reports loading more, so the
            // adapter is not notified again while that load runs.
            if (isLastItemVisible()) {
                contentAdapter.onLastItemVisible();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Any state other than idle (dragging or settling) counts as movement here.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                hideActionBannerIfVisible();
            } else if (shouldShowFiltersButton()) {
                filtersButton.extend();
            }
        }
    };

    /**
     * Both click listeners are handed to filtersButton in setupRecyclerView: this one opens the
     * filters screen, the next one the sorting menu.
     */
    private View.OnClickListener filtersClickListener = new SCOnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            openFilters();
        }
    };

    private View.OnClickListener sortingClickListener = new SCOnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            showSortingMenu(v);
        }
    };

    /**
     * A loader without meta items counts as not loading; the result is sent as the loading flag of
     * the search-results tracking event.
     */
    private boolean isOfferListLoading() {
        if (offerListLoaderProxy.getMetaItems() == null) {
            return false;
        }

        return offerListLoaderProxy.getMetaItems().isLoading();
    }

    /**
     * True only when sorting is enabled in the config and the screen was not opened from the alert
     * list or a multiple-push notification; it gates the sorting option on the button and the
     * filters-button mode.
     */
    private boolean isSaveSearchAvailable() {
        SCSearchResultsScreenEntryPoint entryPoint = getEntryPoint();

        return configRepository.isSortingEnabled()
                && entryPoint != SCSearchResultsScreenEntryPoint.Alerts.AlertList.INSTANCE
                && entryPoint != SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification.INSTANCE;
    }

    /**
     * Inspects only the adapter item at index 2: view types 10 or 11 record "static_banner", 13
     * records "recommendation", and 12 or 14 record "recommendation" or "fake_recommendation"
     * depending on hasRealRecommendations. An IndexOutOfBoundsException from the lookup is caught
     * and ignored, so in that case nothing is tracked.
     */
    private void trackBannerImpressions() {
        try {
            int itemIndex = 2;
            int itemViewType = contentAdapter.getItemViewType(itemIndex);

            if (itemViewType == 10 || itemViewType == 11) {
                eventTrackingRepository.trackBannerImpression("static_banner");
            }

            if (itemViewType == 13) {
                eventTrackingRepository.trackBannerImpression("recommendation");
            }

            // This check and the next one are mutually exclusive, so types 12 and 14 record
            // exactly one of the two event names.
            if ((itemViewType == 12 || itemViewType == 14) &&
                    recommendationsLocalRepository.hasRealRecommendations()) {
                eventTrackingRepository.trackBannerImpression("recommendation");
            }

            if ((itemViewType == 12 || itemViewType == 14) &&
                    !recommendationsLocalRepository.hasRealRecommendations()) {
                eventTrackingRepository.trackBannerImpression("fake_recommendation");
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    /**
     * The dialog is shown with an empty tag on the host activity's support fragment manager and is
     * tagged as coming from the result list.
     */
    private void showAlertsDialog() {
        alertsFragmentProvider.createAlertsFragment(getSearchType(), getTrackingSource(), ApplySource.FROM_RESULT_LIST)
                .show(getSearchActivityBase().getSupportFragmentManager(), "");
    }

    /**
     * Runs the alert-limit check task with a listener that gets the activity, this fragment and
     * the result-list origin.
     */
    private void checkAlertLimit() {
        new SCCheckAlertLimitTask(new SCOnAlertLimitTaskListener(requireActivity(), this, getTrackingOrigin())).execute();
    }

    /**
     * Builds the refined filter sections from the current search items in the "search_results"
     * context and starts the filters screen with request code 29; onActivityResult picks up the
     * answer through hasFiltersResult.
     */
    private void openFilters() {
        Collection<SearchFilter> searchItems = offerListLoaderProxy.getAbstractSearch().getSearchItems();
        HashMap<FilterSection, ArrayList<FilterItem>> refinedFilters = filterSectionUtil.getFilterSections(searchItems, "search_results");

        startActivityForResult(filtersIntentFactory.createIntent("search_results", refinedFilters,
                new DomainOfferApi(searchCriteriaMapper.map(offerListLoaderProxy.getAbstractSearch()))), 29);
    }

    /**
     * Called from onResume, so a banner shown while logged out disappears once the user returns
     * logged in.
     */
    private void updateActionBannerVisibility() {
        if (actionBanner.isActionBannerVisible() && isLoggedIn()) {
            hideActionBanner();
        }
    }

    /**
     * The cast needs the filters button's layout params to be CoordinatorLayout params, otherwise
     * it throws ClassCastException; requestLayout lets the new behavior take part in the next
     * layout.
     */
    private void attachMoveUpwardBehavior() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) filtersButton.getLayoutParams();

        params.setBehavior(new SCMoveUpwardBehavior(getSearchActivityBase(), filtersButton, this, isSplitMode()));

        filtersButton.requestLayout();
    }

    /**
     * Called right after the sign-in prompt is shown in onResume, so the preference records that
     * the prompt was displayed.
     */
    private void markListVisited() {
        preferencesRepository.setSignInPromptShown(true);
    }

    // Re-selects the restored position when it is still within the loaded offers.
    private void scrollToPositionIfNotVisible() {
        // Despite its name, getOffersCount returns the loader's initial position; for example, an
        // initial position of 4 with 10 listings selects the content position of offer 4, while 12
        // selects nothing. setSelectedPosition acts only in split mode.
        int selectedPosition = getOffersCount();
        int contentPosition = contentAdapter.getContentPosition(selectedPosition);

        if (!contentAdapter.hasSelection() &&
                selectedPosition < contentAdapter.getListingsCount()) {
            setSelectedPosition(contentPosition);
        }
    }

    /**
     * Refreshes the empty view text from the currentSearch field; called from setCurrentSearch.
     */
    private void updateEmptyDetails() {
        Spanned emptyDetails = buildEmptyListDetails();

        emptyListView.setDetails(emptyDetails);
    }

    /**
     * The mode comes from whether this is a filterable search and whether sorting is available;
     * every mode except 3 gets the move-upward behavior attached.
     */
    private void setupFilterButtonMode() {
        int mode = SortingFabMode.resolveSortingMode(isSearchType(), isSaveSearchAvailable());
        filtersButton.setMode(mode);
        if (mode != 3) {
            attachMoveUpwardBehavior();
        }
    }

    private void invalidateAdapterOnly() {
        invalidateAdapterItems();
    }

    /**
     * Loader callback; it only wraps the error type and holder in a state, leaving the view
     * updates to the state change.
     */
    @Override
    public void onOffersPageLoaded(LoadErrorType loadErrorType, SearchResultsInSectionsHolder holder) {
        setState(new SCOffersPageLoadedState(loadErrorType, holder));
    }

    /**
     * Replaces the adapter contents with the reloaded holder. When modified is true and the
     * initial position is 0, it smooth-scrolls to the top; for a position such as 6, it jumps to
     * that offer's content position and sets pendingScroll so onStickyHeaderLaidOut adjusts the
     * offset once.
     */
    public void onOffersReloaded(SearchResultsInSectionsHolder holder, boolean modified) {
        contentAdapter.clearItems();
        onOffersLoaded(holder);

        int scrollPosition = getOffersCount();

        if (modified) {
            if (scrollPosition == 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                int contentPosition = contentAdapter.getContentPosition(scrollPosition);

                recyclerView.scrollToPosition(contentPosition);

                pendingScroll = true;
            }
        }

        // Update state of loaded offers for result list
        List searchResultList = CollectionUtils.map(contentAdapter.getListings(), new SCListing.IdExtractor());
        // The listener contract takes an int, so a null results count is sent as -1.
        Integer totalItemCount = getItemCount();

        // The id list and count are computed even without a listener; only the notification is
        // skipped.
        if (resultListListener == null) {
            return;
        }

        resultListListener.onResultsUpdated(searchResultList, totalItemCount != null ? totalItemCount : -1, getEntryPoint());
    }

    /**
     * All three must hold: the header has a positive offset, a reload jump is still pending, and
     * the content position lies among the results rather than in trailing items.
     */
    private boolean shouldAdjustScroll(int headerOffset, int contentPosition) {
        return headerOffset > 0 && pendingScroll && contentPosition < contentAdapter.getResultsCount();
    }

    /**
     * For example, a header offset of 40 and a top margin of 8 scroll the list back by 48 pixels,
     * once, because pendingScroll is cleared first.
     */
    @Override
    public void onStickyHeaderLaidOut(int headerOffset, int contentPosition) {
        if (shouldAdjustScroll(headerOffset, contentPosition)) {
            pendingScroll = false;
            recyclerView.scrollBy(0, -(headerOffset + stickyHeaderTopMargin));
        }
    }

    /**
     * Appends offers, new offers and recommendations to the adapter, stops the swipe spinner, and
     * re-selects the restored position if nothing is selected yet.
     */
    public void onOffersLoaded(SearchResultsInSectionsHolder holder) {
        contentAdapter.addItems(holder.getOffers(), holder.getNewOffers(), holder.getRecommendations());
        swipeRefreshLayout.setRefreshing(false);
        scrollToPositionIfNotVisible();
    }

    /**
     * Loader callback; like onOffersPageLoaded it only hands a state to setState.
     */
    @Override
    public void onOffersLoadingStarted(LoadErrorType loadErrorType, SearchResultsInSectionsHolder holder) {
        setState(new SCOffersLoadingState(loadErrorType, holder));
    }

    /**
     * Replaces the adapter data and redraws every row with notifyDataSetChanged.
     */
    public void onOffersUpdated(SearchResultsInSectionsHolder holder) {
        contentAdapter.updateItems(holder.getOffers(), holder.getNewOffers(), holder.getRecommendations());
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * For filterable searches it refreshes the selected-filter count and, when the hint flag is
     * on, shows the filters hint after the next layout pass. The button is shown only when the
     * current state allows filters and either a filterable search or sorting is available.
     */
    public void updateFiltersVisibility() {
        if (isSearchType()) {
            updateSelectedFiltersCount();

            if (featureResolver.isEnabled(FeatureFlag.SHOW_RESULT_LIST_FILTER_HINT)) {
                // the hint is positioned against the filters button, so it waits for the next layout pass
                filtersButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so each call of this
                        // method shows the hint at most once.
                        filtersButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        contextualHintsUtil.showFiltersHint(getSearchActivityBase(), filtersButton.getFiltersContainer(),
                                SCJobSearchResultListFragment.this);
                    }
                });
            }
        }

        if (shouldShowFilters()) {
            this.filtersButton.setVisibility(View.VISIBLE);
        } else {
            this.filtersButton.setVisibility(View.GONE);
        }
    }

    /**
     * True when the last adapter position is visible and the current state exists and is not
     * loading more; for example, with 20 items the last visible position must be 19.
     */
    @Override
    public boolean isLastItemVisible() {
        return stickyLayoutManager.findLastVisibleItemPosition() == stickyLayoutManager.getItemCount() - 1
            && stateContext.getState() != null
            && !stateContext.getState().isLoadingMore();
    }

    private boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    /**
     * Set from outside; it only takes effect on the next onRefresh or onRefreshChanged call.
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    /**
     * The undo action archives the listing again.
     */
    private void showOfferUnarchivedMessage(Integer itemId) {
        commonOnScreenMessage.showWithUndo(R.string.sc_appstepper_snackbar_offer_un_archived,
                view -> archiveApplicationFunctionalityDelegate.setArchived(itemId, true));
    }

    /**
     * The alert check leads through createAlert to checkAlertLimit.
     */
    @Override
    public void onAlertCheckRequested() {

        createAlert();
    }

    private void createAlert() {
        checkAlertLimit();
    }

    /**
     * Copies the loader's sorting option onto the button only when sorting is available, so
     * otherwise the button keeps its current option.
     */
    public void updateSortingOption() {
        if (isSaveSearchAvailable()) {
            filtersButton.setCurrentSortingOption(offerListLoaderProxy.getSortingOption());
        }
    }

    /**
     * Requires a state to have been set; it delegates to that state's canShowFilters.
     */
    private boolean hasSearchState() {
        return stateContext.getState().canShowFilters();
    }

    /**
     * A multiple-push notification entry gives SPLIT_NEW_OFFERS, the alert list gives OFFERS_ONLY,
     * and every other entry point gives DEFAULT.
     */
    public OfferAdapterFactory.AdapterConfiguration getAdapterMode() {
        SCSearchResultsScreenEntryPoint entryPoint = getEntryPoint();

        if (entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification.INSTANCE) {
            return OfferAdapterFactory.AdapterConfiguration.SPLIT_NEW_OFFERS;
        } else if (entryPoint == SCSearchResultsScreenEntryPoint.Alerts.AlertList.INSTANCE) {
            return OfferAdapterFactory.AdapterConfiguration.OFFERS_ONLY;
        }

        return OfferAdapterFactory.AdapterConfiguration.DEFAULT;
    }

    public HostActivityProvider getHostActivityProvider() {
        return hostActivityProvider;
    }

    /**
     * Filtering must be enabled in the config and the search type argument must be SEARCH.
     */
    private boolean isSearchType() {
        return configRepository.isFilteringEnabled() && SearchType.SEARCH.equals(getSearchType());
    }

    /**
     * A missing search counts as empty.
     */
    @Override
    public boolean isSearchEmpty() {
        SCAbstractSearch search = getCurrentSearch();

        return (search == null) || search.isEmpty();
    }

    /**
     * The filters button holds the active sorting option; reloadOffers and the tracking event both
     * read it from here.
     */
    public SortingOption getCurrentSortingOption() {

        return filtersButton.getCurrentSortingOption();
    }

    private boolean isSearchOrAlerts() {
        return isSearchType() || isSaveSearchAvailable();
    }

    /**
     * Only logs at debug level; no message is shown to the user.
     */
    @Override
    public void onAlertCreationFailed(Throwable e) {

        timber.log.Timber.d("SCJobSearchResultListFragment, cannot create alert", new Object[0]);
    }

    /**
     * The criteria id from the loader serves as the tracking source for alert creation.
     */
    @Override
    public Object getTrackingSource() {

        return offerListLoaderProxy.getCriteriaId();
    }

    @Override
    public ApplySource getTrackingOrigin() {

        return ApplySource.FROM_RESULT_LIST;
    }

    public ContentItemAdapter getContentAdapter() {

        return contentAdapter;
    }

    /**
     * Combines the state's permission with either filtering or sorting being available.
     */
    private boolean shouldShowFilters() {
        return hasSearchState() && isSearchOrAlerts();
    }

    /**
     * When any of these is false, onAlertButtonClicked opens alert creation directly instead of
     * the dialog.
     */
    private boolean shouldShowAlertPrompt() {
        return featureResolver.isEnabled(FeatureFlag.JOB_AGENT_ALERTS)
                && getSearchType() != null && !isSearchEmpty();
    }

    /**
     * Used when scrolling stops: the button extends only if filters are shown, the end of the list
     * is visible and it is collapsed.
     */
    private boolean shouldShowFiltersButton() {
        return shouldShowFilters() && isLastItemVisible() && !filtersButton.isExtended();
    }

    /**
     * The prompt needs the feature enabled and no logged-in session.
     */
    private boolean shouldShowSignInPrompt() {
        return featureResolver.isSignInPromptEnabled() && !sessionUtil.isLoggedIn();
    }

    /**
     * Page views are tracked unless the host activity suppresses tracking or the adapter mode is
     * SAVED_JOBS.
     */
    private boolean shouldTrackPageView() {
        return !getSearchActivityBase().isTrackingSuppressed() && getAdapterMode() != OfferAdapterFactory.AdapterConfiguration.SAVED_JOBS;
    }

    private void showActionBanner() {
        actionBanner.setActionBannerVisible(true);
    }

    // Shows the login banner on every fifth saved job while logged out.
    private void showLoginBannerIfNeeded() {
        if (!isLoggedIn() && featureResolver.isEnabled(FeatureFlag.SEARCH_RESULT_LOGIN_ACTION_BANNER)) {
            // With the counter at 0 the banner shows and the counter becomes 1; values 1 to 4 show
            // nothing and 5 shows it again. The counter advances only while logged out with the
            // flag on.
            if (saveJobStarClicks % 5 == 0) {
                showActionBanner();
            }

            saveJobStarClicks++;
        }
    }

    private void hideActionBanner() {
        actionBanner.setActionBannerVisible(false);
    }

    private void hideActionBannerIfVisible() {
        if (actionBanner.isActionBannerVisible()) {
            hideActionBanner();
        }
    }

    /**
     * After each save toggle the use case decides: either the rating prompt opens or the login
     * banner check runs, never both. The callback returns null to satisfy the Kotlin function
     * type.
     */
    private void requestAppRating() {
        shouldShowPromptUseCase.execute((Unit) null, shouldShow -> {
            if (shouldShow) {
                launchAppRating();
            } else {
                showLoginBannerIfNeeded();
            }

            return null;
        });
    }

    private void launchAppRating() {
        appRatingInstructor.showRatingPrompt();
    }

    /**
     * Collects the recommended listing ids for the zero-results tracking call; each id string is
     * parsed with Integer.valueOf, which throws NumberFormatException for non-numeric ids.
     */
    private void trackZeroResults() {
        List<SCListing> offers = contentAdapter.getRecommendedListings();
        Integer[] offerIds = new Integer[offers.size()];

        for (SCListing offerBase : offers) {
            offerIds[offers.indexOf(offerBase)] = Integer.valueOf(offerBase.getListingId());
        }

        eventTrackingRepository.trackListingsLoaded(7, offerIds, DiscoverRecommenderEvent.RecommenderScreenType.ZERO_RESULTS, null);
    }

    /**
     * The host activity provider is required and the result listener is optional.
     */
    private void initListeners() {
        hostActivityProvider = fragmentUtil.getRequired(this, HostActivityProvider.class);
        resultListListener = fragmentUtil.getOptional(this, ResultListListener.class);

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * createAdapter must run before setupLayoutManager, because the layout manager is built around
     * the adapter and the list helper. The item animator is disabled and two scroll listeners are
     * added: one for banner and button handling, one for sticky headers.
     */
    private void setupRecyclerView() {
        createAdapter();

        listHelper = new SearchResultListHelper(this);

        setupLayoutManager();

        recyclerView.setItemAnimator(null);
        setupEmptyView();
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(new StickyHeaderScrollListener(this, stickyLayoutManager));

        filtersButton.setOnFiltersClickListener(filtersClickListener);
        filtersButton.setOnSortingClickListener(sortingClickListener);
        actionBanner.setOnActionClickListener(this);
    }

    private Boolean isLoggedIn() {
        return sessionUtil.isLoggedIn();
    }

    /**
     * Reads the parcelable written by newInstance; page-view tracking dereferences it, so the
     * argument must be present.
     */
    public SCSearchResultsScreenEntryPoint getEntryPoint() {
        return getArguments().getParcelable("entryPoint");
    }

    /**
     * Once the adapter reports it is fully loaded, the count comes from its own listings; before
     * that, the loader's total is used. For example, a loader total of 120 with 40 listings loaded
     * gives 120 until loading completes.
     */
    public long getLoadedOffersCount() {
        if (contentAdapter.isFullyLoaded()) {
            return contentAdapter.getListingsCount();
        } else {
            return offerListLoaderProxy.getTotalItems();
        }
    }

    public int getOffersCount() {
        return offerListLoaderProxy.getInitialPosition();
    }

    /**
     * Comes from the executor's current holder; updateActionBarTitle shows it in the title.
     */
    public long getMainOffersCount() {
        return offerListLoaderExecutor.getHolder().mainOffersCount;
    }

    /**
     * Returns the loader offset, which the open-listing calls pass as the total count.
     */
    public long getTotalOffersCount() {
        return offerListLoaderProxy.getOffset();
    }

    /**
     * Read from the "offersCount" argument and passed to the adapter factory.
     */
    private int getOffersCountArgument() {
        return getArguments().getInt("offersCount");
    }

    /**
     * Acts only when the current adapter is a zero-results adapter: it is replaced by a
     * factory-built adapter and a new layout manager is attached.
     */
    public void onZeroResultsEntered() {
        if (!contentAdapter.isZeroResults()) {
            return;
        }

        createAdapter();

        setupLayoutManager();
    }

    public boolean isSplitMode() {
        return getArguments().getBoolean("inSplitMode");
    }

    /**
     * A broadcast is turned into SCFavouriteChangeState only while the current state is idle;
     * broadcasts received during other states are dropped. The receiver is unregistered in
     * onDestroyView.
     */
    private void setupFavouriteReceiver() {
        localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(application);
        favouriteChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (stateContext.getState().isIdle()) {
                    setState(new SCFavouriteChangeState(intent));
                }
            }
        };

        localBroadcastManager.registerReceiver(favouriteChangeReceiver, favouriteChangeEventUtil.getIntentFilter());
    }

    /**
     * Reads the loader's search, not the currentSearch field.
     */
    public SCAbstractSearch getCurrentSearch() {
        return offerListLoaderProxy.getAbstractSearch();
    }

    /**
     * Acts only when the current adapter is not a zero-results adapter: resetAdapter switches to a
     * zero-results adapter and setupLayoutManager attaches it.
     */
    public void onResultsAvailable() {
        if (contentAdapter.isZeroResults()) {
            return;
        }

        resetAdapter();

        setupLayoutManager();
    }

    @Override
    public Integer getItemCount() {
        return contentAdapter.getResultsCount();
    }

    @Override
    public void onFiltersRequested() {
        openFilters();
    }

    /**
     * Returns when detached from an activity. With refresh enabled it reloads with the same
     * filters; otherwise it enters the alerts-count state with true.
     */
    @Override
    public void onRefresh() {
        if (getActivity() == null) {
            return;
        }

        if (isRefreshEnabled()) {
            reloadOffers(SearchFiltersChange.SAME_FILTERS);
        } else {
            setState(new SCLoadNewJobsForAlertsCountFromDatabaseState(true));
        }
    }

    /**
     * Only the save-toggle counter is restored; a fresh start keeps it at 0, so the first eligible
     * toggle shows the login banner.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            saveJobStarClicks = savedInstanceState.getInt("saveJobStarClicks");
        }
    }

    public void trackPageView() {

        pageViewTrackingRepository.trackPageView(
                getEntryPoint().getPageName(),
                isSplitMode()
        );
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Unlike openFilters, the filter sections here are built in the "home" context before counting
     * the selected ones.
     */
    private void updateSelectedFiltersCount() {
        HashMap<FilterSection, ArrayList<FilterItem>> filters = filterSectionUtil.getFilterSections(offerListLoaderProxy.getAbstractSearch().getSearchItems(), "home");
        int filtersCount = filterSectionUtil.countSelectedFilters(filters);

        filtersButton.setSelectedFiltersCount(filtersCount);
    }

    /**
     * Empties the old adapter while passing it the recommendations, then replaces it with a
     * zero-results adapter whose text comes from currentSearch. Callers must call
     * setupLayoutManager to attach the new adapter.
     */
    public void resetAdapter() {
        contentAdapter.setItems(new ArrayList(), new ArrayList(), recommendations, null);

        contentAdapter = new ZeroResultsContentItemAdapter(getSearchActivity(), buildEmptyListDetails());
        contentAdapter.setDelegate(this);
    }

    /**
     * Matches the filters request code 29 with a "filtersSelected" extra; the result code is not
     * checked.
     */
    private boolean hasFiltersResult(int requestCode, Intent intent) {
        return requestCode == 29 && intent != null && intent.getExtras() != null && intent.getExtras()
                .containsKey("filtersSelected");
    }

    private void applyFiltersResult(Intent intent) {
        HashMap filters = (HashMap) intent.getExtras().getSerializable("filtersSelected");
        // Assumes the current search is a SavedSearch. Any other kind of search fails this cast.
        setState(new SCCreateRecentSearchWithRefinedFiltersState((SavedSearch) offerListLoaderProxy.getAbstractSearch(),
                filters));
    }

    /**
     * A new StickyLayoutManager is built each time because its constructor takes the current
     * adapter; it is then set on the RecyclerView together with that adapter.
     */
    public void setupLayoutManager() {
        Context context = getContext();

        stickyLayoutManager = new StickyLayoutManager(context, contentAdapter, stickyHeaderTopMargin);
        stickyLayoutManager.setStickyHeaderListener(listHelper);
        recyclerView.setLayoutManager(stickyLayoutManager);
        recyclerView.setAdapter(contentAdapter);
    }

    /**
     * The container becomes the RecyclerView's empty view and starts hidden.
     */
    private void setupEmptyView() {
        emptyListView = new SCEmptyListViewComponent(requireContext());
        emptyListView.setImage(R.drawable.ic_no_results_search_48dp);
        emptyListContainer.addView(emptyListView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                1));
        recyclerView.setEmptyView(emptyListContainer);
        emptyListContainer.setVisibility(View.GONE);
    }

    /**
     * Refills the shared recommendations list in place from local storage.
     */
    public void loadRecommendations() {
        recommendations.clear();
        recommendations.addAll(recommendationsLocalRepository.getLocalRecommendations());
    }

    /**
     * Title and subtitle come from the currentSearch field, which may still be null.
     */
    private Spanned buildEmptyListDetails() {
        return emptyListViewComponentTextProvider.getDetails(criteriaLabelUtil.getTitle(currentSearch),
                criteriaLabelUtil.getSubtitle(currentSearch));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_job_search_result;
    }

    public void invalidateAdapterItems() {
        contentAdapter.invalidateItems();
    }

    /**
     * Delegates to the current state's loadMore.
     */
    @Override
    public void clearSearchState() {
        stateContext.getState().loadMore();
    }

    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Outside split mode selection is ignored.
     */
    public void setSelectedPosition(int position) {
        if (isSplitMode()) {
            contentAdapter.setSelectedPosition(position);
        }
    }

    public void hideRetryComponent() {

        retryComponent.setVisibility(View.GONE);
    }

    /**
     * The retry button runs onRefresh, which follows the same enabled or disabled refresh paths as
     * a swipe.
     */
    public void showNoInternetError() {

        retryComponent.setMessage(R.string.sc_lbl_no_internet_connection_details, R.drawable.ic_result_list_no_internet_connection_72dp);
        retryComponent.setVisibility(View.VISIBLE);

        retryComponent.setOnRetryButtonClickListener(view -> onRefresh());
    }

    /**
     * Returns when there is no search activity. A zero-results adapter reports an empty listing
     * list, and its recommendations are tracked separately through trackZeroResults; banner
     * impressions are recorded last.
     */
    public void trackSearchResultsViewed() {
        if (getSearchActivity() == null) {
            return;
        }

        List<SCListing> list = contentAdapter.isZeroResults() ? Collections.emptyList() :
                contentAdapter.getListings();
        SCAbstractSearch search = offerListLoaderProxy.getAbstractSearch();

        SCSearchFiltersTrackingInfo searchFilters = recentSearchAlertFilterMapper.map(search.getSearchItems());
        SCSearchEventTrackingInfo event = new SCSearchEventTrackingInfo(
                search.getWhat().getId(),
                search.getWhat().getLabel(),
                search.getLocation(),
                search.getRadius(),
                CollectionUtils.join(search.getSectors()),
                searchFilters,
                CollectionUtils.map(list, (Transformer<SCListing, String>) SCListing::getListingId),
                offerListLoaderProxy.getTotalItems(),
                offerListLoaderProxy.getRecommendedOffersCount(),
                getCurrentSortingOption().getKey().getTrackingValue(),
                getSource(),
                isOfferListLoading()
        );

        eventTrackingRepository.trackSearchResultsViewed(reloadController, event);

        if (contentAdapter.isZeroResults()) {
            trackZeroResults();
        }

        trackBannerImpressions();
    }

    /**
     * Reacts only to restarts of this fragment's own activity, resetting the source before
     * reloading the alerts count with false.
     */
    @Subscribe
    public void handleOnRestartEvent(ActivityRestartedEvent event) {
        if (event.isFor(getActivity())) {
            setSource("MobileAppSearchBar");
            setState(new SCLoadNewJobsForAlertsCountFromDatabaseState(false));
        }
    }

    /**
     * Order matters: listeners and the restored counter first, then the adapter and RecyclerView,
     * so the initial state and the apply-status subscription find them in place; the filter button
     * mode is set last.
     */
    @Override
    protected void setUpFragment(Bundle savedInstanceState) {
        super.setUpFragment(savedInstanceState);

        initListeners();
        restoreState(savedInstanceState);
        setupRecyclerView();
        setState(new SCLoadNewJobsForAlertsCountFromDatabaseState(true));
        setupFavouriteReceiver();
        getUpdateApplyStatusUseCase.execute(new ApplyStatusObserver(), null);
        eventBusProvider.getEventBus().register(this);
        invalidateAdapterOnly();
        setupFilterButtonMode();
    }

    /**
     * Both values come from the bundle built in newInstance; a missing source key leaves source
     * null.
     */
    @Override
    protected void readArguments(Bundle args) {
        source = getArguments().getString(ARG_SOURCE);
        emptySearchCriteria = getArguments().getBoolean(ARG_EMPTY_SEARCH_CRITERIA_WHAT);
    }

    /**
     * The title and subtitle are skipped when the activity has no support action bar.
     */
    private void updateActionBarLabels(SCAbstractSearch search) {
        ActionBar actionBar = getSearchActivity().getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(criteriaLabelUtil.getTitle(search));
            actionBar.setSubtitle(criteriaLabelUtil.getSubtitle(search));
        }
    }

    /**
     * Updates the stored search, the action bar labels and the empty-list text together.
     */
    public void setCurrentSearch(SCAbstractSearch currentSearch) {
        this.currentSearch = currentSearch;

        updateActionBarLabels(currentSearch);
        updateEmptyDetails();
    }

    /**
     * Only the title changes, now including the main offers count; the subtitle set by
     * updateActionBarLabels stays.
     */
    public void updateActionBarTitle() {
        SCAbstractSearch search = offerListLoaderProxy.getAbstractSearch();

        if (search != null) {
            ActionBar actionBar = getSearchActivity().getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(criteriaLabelUtil.getTitleWithCount(search, getMainOffersCount()));
            }
        }
    }

    /**
     * Both checks run independently: a filters result enters the refined-filters state, and
     * request code 30 with result code 1004 reloads with the same filters.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (hasFiltersResult(requestCode, data)) {
            applyFiltersResult(data);
        }

        if (requestCode == 30 && resultCode == 1004) {
            reloadOffers(SearchFiltersChange.SAME_FILTERS);
        }
    }

    /**
     * Undoes the registrations made in setUpFragment and detaches this fragment from the loader's
     * listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBusProvider.getEventBus().unregister(this);
        offerListLoaderProxy.removeErrorListener(this);
        offerListLoaderProxy.removeResultListener(this);
        localBroadcastManager.unregisterReceiver(favouriteChangeReceiver);
        getUpdateApplyStatusUseCase.dispose();
        archiveApplicationFunctionalityDelegate.dispose();
    }

    @Override
    public void showInfoDialog() {
        Injector.get(InfoDialogFactory.class).create(requireActivity(), null).show();
    }

    /**
     * Runs the results-page-disappeared command each time the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        getSearchActivity().getCommandExecutor().execute(resultsPageDisappeared);
    }

    /**
     * Page views are tracked on every resume unless suppressed; the sign-in prompt shows on each
     * resume for as long as its conditions hold.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldTrackPageView()) {
            trackPageView();
        }

        updateActionBannerVisibility();


        if (shouldShowSignInPrompt()) {
            jobSearchResultListNavigator.showSignInPrompt(getSearchActivity().getSupportFragmentManager());
            markListVisited();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("saveJobStarClicks", saveJobStarClicks);
    }

    /**
     * Looks up the views used by the rest of the class and reads the sticky header margin that
     * setupLayoutManager needs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout = view.findViewById(R.id.st_swipe_container);
        recyclerView = view.findViewById(R.id.sc_fragment_job_search_recycler_view);
        emptyListContainer = view.findViewById(R.id.emptyListViewContainer);
        filtersButton = view.findViewById(R.id.sc_fragment_job_search_result_filters_button);
        actionBanner = view.findViewById(R.id.st_component_search_result_action_banner_layout);
        retryComponent = view.findViewById(R.id.sc_fragment_job_search_result_list_retry_component);
        stickyHeaderTopMargin = (int) getResources().getDimension(R.dimen.sc_search_result_list_sticky_header_top_margin);
    }

    /**
     * Read from the "searchType" argument; it may be null, which shouldShowAlertPrompt checks.
     */
    @Override
    public SearchType getSearchType() {
        return (SearchType) getArguments().getSerializable("searchType");
    }

    @Override
    public void onStaticBannerClicked() {

        jobSearchResultListNavigator.navigateToSignIn();
        eventTrackingRepository.trackBannerClick("static_banner");
    }

    @Override
    public void onActionClicked() {
        jobSearchResultListNavigator.navigateToActionBannerTarget();
        eventTrackingRepository.trackActionBannerClick();
    }

    @Override
    public void onAlertButtonClicked() {

        if (shouldShowAlertPrompt()) {
            showAlertsDialog();
        } else {
            jobSearchResultListNavigator.openAlertCreation(getSearchType(), getTrackingSource(), getTrackingOrigin());
        }
    }

    @Override
    public void onSortingDismissed() {

    }

    @Override
    public void onSignInBannerClicked(int position) {
        jobSearchResultListNavigator.navigateToSignIn();
    }

    /**
     * The button is updated before reloading because reloadOffers reads the sorting option from
     * it.
     */
    @Override
    public void onSortingChanged(SortingOption sortingOption) {
        filtersButton.setCurrentSortingOption(sortingOption);
        setSource("MobileAppSortBar");

        reloadOffers(SearchFiltersChange.SAME_FILTERS);
    }

    /**
     * Opens the clicked listing as a recommendation, selects it in split mode and records a
     * recommendation click.
     */
    @Override
    public void onOfferClicked(int contentPosition, int listPosition) {
        if (resultListListener == null) {
            return;
        }

        SCListing listing = contentAdapter.getListing(contentPosition);

        resultListListener.openRecommendedListing(listing, SalaryPlannerEntryPoint.recommendation());
        setSelectedPosition(contentPosition);

        eventTrackingRepository.trackBannerClick("recommendation");
    }

    /**
     * Passes the ids of all loaded listings with the clicked position, the totals and the current
     * sorting so the listing screen can page through them.
     */
    @Override
    public void onOfferApplyClicked(int contentPosition, int listPosition) {
        if (resultListListener == null) {
            return;
        }

        SCListing listing = contentAdapter.getListing(contentPosition);
        SearchAndListingTrackingInfo entryPoint = buildCallToActionEntryPoint(listPosition);

        resultListListener.openListing(CollectionUtils.map(contentAdapter.getListings(), offerKeyExtractor),
                listPosition,
                getTotalOffersCount(),
                getLoadedOffersCount(),
                filtersButton.getCurrentSortingOption(),
                listing,
                entryPoint);

        setSelectedPosition(contentPosition);

        // Zero-results positions are tracked one-based through trackOfferPosition.
        if (contentAdapter.isZeroResults()) {
            trackOfferPosition(listing.getListingId(), contentPosition);
        }
    }

    /**
     * Goes through the navigator, so it works without a result listener; the event name depends on
     * whether the recommendations are real.
     */
    @Override
    public void onRecommendationClicked(int contentPosition, int listPosition) {

        SCListing listing = contentAdapter.getListing(contentPosition);

        jobSearchResultListNavigator.openListing(listing);

        String eventName = "recommendation";
        if (!recommendationsLocalRepository.hasRealRecommendations()) {
            eventName = "fake_recommendation";
        }

        eventTrackingRepository.trackBannerClick(eventName);
    }

    /**
     * Tracks the click first, then opens the listing with the complete-application call to action.
     */
    @Override
    public void onOfferCompleteApplication(int contentPosition, int listPosition) {
        if (resultListListener == null) {
            return;
        }

        eventTrackingRepository.trackCompleteApplication();

        SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication callToAction =
                SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE;

        resultListListener.openListingWithCallToAction(CollectionUtils.map(contentAdapter.getListings(), offerKeyExtractor),
                listPosition,
                getTotalOffersCount(),
                getLoadedOffersCount(),
                contentAdapter.getListing(contentPosition),
                buildCallToActionEntryPoint(listPosition),
                callToAction);

        setSelectedPosition(contentPosition);
    }

    /**
     * Unsaving requests the rating check right away, while saving requests it from the callback
     * that runs after the saved event is emitted.
     */
    @Override
    public void onOfferSaveToggled(int contentPosition, int listPosition) {
        SCListing listing = contentAdapter.getListing(contentPosition);

        if (listing.isSaved()) {
            unsaveListingUseCase.execute(new RxCompletableObserver(), listing);

            requestAppRating();
        } else {
            saveOffer(listing, () -> {
                requestAppRating();

                return null;
            });
        }
    }

    /**
     * Saves with the salary-planner tracking info when the screen was opened from the salary
     * planner, then emits the saved event, which runs the callback.
     */
    private void saveOffer(SCListing listing, Function0<Unit> callback) {
        saveListingUseCase.execute(new RxCompletableObserver(), new ObsoleteListingParams(listing,
                getSalaryPlannerEntryPointOrNull(), TrackingSource.ResultList.INSTANCE));

        emitEventSavedUseCase.execute((Unit) null, callback);
    }

    /**
     * The confirmation appears only after the delegate reports the archived id, and its undo
     * restores the listing.
     */
    @Override
    public void onOfferArchived(Integer itemId) {
        archiveApplicationFunctionalityDelegate.changeArchiveState(itemId, true, archivedItemId -> {
            showOfferArchivedMessage(archivedItemId);

            return null;
        });
    }

    @Override
    public void onOfferUnarchived(Integer itemId) {
        archiveApplicationFunctionalityDelegate.changeArchiveState(itemId, false, unarchivedItemId -> {
            showOfferUnarchivedMessage(unarchivedItemId);

            return null;
        });
    }

    @Override
    public SCActivity getSearchActivity() {
        return getSearchActivityBase();
    }

    /**
     * Reload search offers with given reload reason.
     */
    public void reloadOffers(SearchFiltersChange reloadReason) {
        reloadController = reloadReason;

        setState(new SCReloadOffersState(getCurrentSortingOption()));
    }

    /**
     * Positions are sent one-based: content position 0 is tracked as 1.
     */
    private void trackOfferPosition(String offerId, int contentPosition) {
        eventTrackingRepository.trackListingPosition(offerId, contentPosition + 1);
    }

    /**
     * Swipe-to-refresh is enabled only when refresh is enabled and the search was recent;
     * otherwise it is disabled.
     */
    public void onRefreshChanged(boolean recentlySearched) {
        if (isRefreshEnabled() && recentlySearched) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    private void showOfferArchivedMessage(Integer itemId) {
        commonOnScreenMessage.showWithUndo(R.string.sc_appstepper_snackbar_offer_archived, view ->
                archiveApplicationFunctionalityDelegate.setArchived(itemId, false));
    }

    @Override
    public void onAllJobsViewed() {
        eventTrackingRepository.trackAllJobsViewed();
        jobSearchResultListNavigator.navigateToAllJobs();
    }

    /**
     * A present status enters SCApplyStatusState only while idle, so updates during other states
     * are dropped. A missing status is logged, the loader's initial position is set to the results
     * count, and the alerts-count state is entered.
     */
    private class ApplyStatusObserver extends RxSubscriber<com.google.common.base.Optional<ApplyStatus>> {

        @Override
        public void onNext(com.google.common.base.Optional<ApplyStatus> result) {
            if (result.isPresent()) {
                if (stateContext.getState().isIdle()) {
                    setState(new SCApplyStatusState(contentAdapter.getListings(), result.get().getListingStatuses(), offerListLoaderProxy.hasPendingTasks()));
                }
            } else {
                timber.log.Timber.e("Could not fetch apply status model!");

                offerListLoaderExecutor.setInitialPosition(getItemCount().intValue());
                setState(new SCLoadNewJobsForAlertsCountFromDatabaseState(true));
            }
        }
    }

    private boolean isSalaryPlannerEntryPoint() {
        return getEntryPoint() instanceof SCSearchResultsScreenEntryPoint.SalaryPlanner;
    }

    /**
     * In zero-results mode it returns fixed tracking info with a one-based position, so list
     * position 2 becomes 3; otherwise it returns the salary-planner info or null.
     */
    private SearchAndListingTrackingInfo buildCallToActionEntryPoint(int listPosition) {
        if (contentAdapter.isZeroResults()) {
            return new SearchAndListingTrackingInfo("resultlist-dynamic_recommender-zero-rl",
                    "ZeroSearchResults", listPosition + 1);
        } else {
            return getSalaryPlannerEntryPointOrNull();
        }
    }

    private SearchAndListingTrackingInfo getSalaryPlannerEntryPointOrNull() {
        return isSalaryPlannerEntryPoint() ? SalaryPlannerEntryPoint.salaryPlanner() : null;
    }

    /**
     * The adapter type depends on the entry point; the fragment becomes its delegate for item
     * callbacks.
     */
    private void createAdapter() {
        contentAdapter = adapterFactory.createAdapter(getAdapterMode(), getOffersCountArgument(), recommendations, emptySearchCriteria);
        contentAdapter.setDelegate(this);
    }

    /**
     * In split mode the listing also opens unless the list position equals the results count.
     */
    @Override
    public void showRecommendationSheet(int contentPosition, int listPosition, BottomSheetDialogFragment dialogFragment) {

        dialogFragment.show(getSearchActivityBase().getSupportFragmentManager(), "");

        if (isSplitMode() && listPosition != getItemCount().intValue()) {
            onOfferApplyClicked(contentPosition, listPosition);
        }
    }

    @Override
    public void onStaticBannerCrossClick() {
    }

    /**
     * The selected option is set on the menu after it is shown; the menu reports back through
     * onSortingChanged and onSortingDismissed.
     */
    private void showSortingMenu(View view) {
        SCSortingPopupMenu menu = new SCSortingPopupMenu(getContext());
        menu.setAnchorView(view);
        menu.attachTo(filtersButton);
        menu.setListener(this);
        menu.show();
        menu.setSelectedSortingOption(filtersButton.getCurrentSortingOption());
    }

    /**
     * The searchId is cast to Serializable, so a non-serializable id throws ClassCastException
     * here; every value is stored in the argument bundle.
     */
    public static SCJobSearchResultListFragment newInstance(
            Object searchId,
            SearchType searchType,
            long sinceDate,
            int numberOfJobOffers,
            SCSearchResultsScreenEntryPoint entryPoint,
            String source,
            boolean isSplitMode,
            boolean emptySearchCriteria) {

        Bundle argumentsBundle = new Bundle();

        argumentsBundle.putSerializable("searchId", (Serializable) searchId);
        argumentsBundle.putSerializable("searchType", searchType);
        argumentsBundle.putLong("sinceDate", sinceDate);
        argumentsBundle.putInt("offersCount", numberOfJobOffers);
        argumentsBundle.putParcelable("entryPoint", entryPoint);
        argumentsBundle.putString(ARG_SOURCE, source);
        argumentsBundle.putBoolean("inSplitMode", isSplitMode);
        argumentsBundle.putBoolean(ARG_EMPTY_SEARCH_CRITERIA_WHAT, emptySearchCriteria);

        SCJobSearchResultListFragment fragment = new SCJobSearchResultListFragment();
        fragment.setArguments(argumentsBundle);

        return fragment;
    }
}
