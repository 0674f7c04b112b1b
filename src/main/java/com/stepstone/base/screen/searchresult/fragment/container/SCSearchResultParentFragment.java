/*
 * Hosts the search result list as a child fragment and sits between that list and the listing
 * screens, the app indexing repository and tracking. onCreate reads the arguments, starts an
 * asynchronous lookup of the top recent search id, sets a one-shot skip flag, and adds or restores
 * the child list fragment. The list calls back through the ListingScreen and ListingActions
 * methods: clicks open listings with the stored sinceDate, entryPoint, searchCriteria and
 * searchId, and listing changes move indexing from one listing to the next. onStart and onStop
 * pause and resume indexing of the current listing. onOfferSeen marks offers as seen unless the
 * skip flag consumes that call.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.tracking.SearchAndListingTrackingInfo;

import butterknife.BindView;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.util.ActivityHost;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;

import app.intents.ListingNavigator;
import app.intents.NotificationsNavigator;

import java.util.Objects;

import javax.inject.Inject;

import app.analytics.events2.ApplySource;

import notification.NotificationTransferObject;

import app.rx.CallbackCompletableObserver;
import app.rx.CallbackMaybeObserver;

import app.listing2.ListingLoadedOneTimeTrackingInfo;
import app.listing2.ListingWebContentLoadedInfo;
import app.listing2.ListingModel;

import app.fragments.SearchResultsFragmentFactory;

import app.data.repository.ListingTracker;
import com.stepstone.base.domain.repository.PreferencesRepository;

import resources.R;

import result.Result;

import ui.listing.ListingActions;
import com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCSearchResultsScreenConfiguration;

import tracking2.SearchType;

import app.listing3.ListingScreen;

import source.ScreenSource;

/**
 * Fragment showing the search result screen, hosting the result list fragment.
 */
public class SCSearchResultParentFragment extends SCFragment
        implements ListingScreen, ListingActions, ActivityHost, SCSearchResultsScreenConfiguration.ParentScreen {

    /**
     * Request code for the manual search screen started from the toolbar navigation icon; the
     * child result fragment launches it, so that fragment receives the result.
     */
    private static final int REQUEST_CODE_MANUAL_SEARCH = 58;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Inject
    SCPageViewFactory pageViewFactory;

    @Inject
    ListingTracker eventTrackingRepository;

    @Inject
    MarkListingAsSeenUseCase markListingAsSeenUseCase;

    @Inject
    SCAppIndexingRepositoryImpl appIndexingRepository;

    @Inject
    GetTopRecentSearchUseCase getTopRecentSearchUseCase;

    @Inject
    SearchResultsFragmentFactory jobSearchResultListFragmentProvider;

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    ResultListSearchBarConfig searchBarConfig;

    @BindView(com.stepstone.base.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.stepstone.base.R.id.toolbar_progress_bar)
    SCDelayedProgressBar toolbarProgressBar;

    @Inject
    NotificationsNavigator searchIntentFactory;

    @Inject
    ListingNavigator listingScreenIntentFactory;

    @Inject
    SearchResultNavigator jobSearchResultNavigator;

    private SCFragment resultFragment;

    /**
     * Filled asynchronously by loadTopRecentSearch, so it can still be null when a listing is
     * opened early.
     */
    private Integer searchId;

    private SCSearchResultsScreenEntryPoint entryPoint;

    private NotificationTransferObject notificationTransferObject;

    /**
     * Set from the "sinceDate" argument, or -1 when that key is absent, and passed on unchanged to
     * listing navigation.
     */
    private long sinceDate;

    /**
     * Listing currently described to the app indexing repository
     */
    private ListingModel currentListing;

    /**
     * One-shot flag: when true, the next onOfferSeen call is swallowed and resets it to false.
     */
    private boolean skipMarkSeen = false;

    /**
     * Stays null until onAlertModelLoaded maps an alert model, so listing intents built earlier
     * carry null criteria.
     */
    private SCAbstractSearch searchCriteria;

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_search_results_container;
    }

    @Nullable
    @Override
    public Object getSearchId() {
        return searchId;
    }

    @Override
    public SearchType getScreenType() {
        return SearchType.SEARCH;
    }

    @Override
    public ListingLoadedOneTimeTrackingInfo createItemModel(ListingModel item) {
        return new ListingLoadedOneTimeTrackingInfo(
                item,
                null,
                true,
                null,
                null,
                null
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With the search bar experiment enabled, the fragment toolbar is hidden and never
        // registered with the host activity.
        if (!searchBarConfig.isEnabled()) {
            this.setupToolbar();
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // readArguments must run before addResultListFragment, because the child fragment is
        // created from entryPoint.
        this.readArguments();
        this.loadTopRecentSearch();

        updateSkipFlag();
        addResultListFragment();

        // Runs only on first creation, not after a state restore, so a notification-opened screen
        // is tracked just once.
        if (notificationTransferObject != null && savedInstanceState == null) {
            trackNotification();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Restarts indexing of the listing that was current before the fragment was stopped;
        // nothing is indexed until onCurrentListingChanged has run.
        if (currentListing != null) {
            appIndexingRepository.startIndexing(
                    currentListing.getId(),
                    currentListing.getTitle()
            );
        }
    }

    @Override
    public void onStop() {
        // Indexing stops before super.onStop() while the listing is still set, and onStart resumes
        // it for the same listing.
        if (currentListing != null) {
            appIndexingRepository.stopIndexing(
                    currentListing.getId(),
                    currentListing.getTitle()
            );
        }
        super.onStop();
    }

    @Override
    public ApplySource getListingOrigin() {
        return ApplySource.FROM_RESULT_LIST;
    }

    @Override
    public void onListingClicked(
            ScreenSource screenSource,
            ListingModel listItem,
            SearchAndListingTrackingInfo pageViewTrace
    ) {
        // Navigation is delegated to the navigator with this fragment as host, and the current
        // searchId, sinceDate, criteria and entryPoint are passed along.
        jobSearchResultNavigator.openListing(
                this,
                listItem.getId(),
                getSearchId(),
                getScreenType(),
                screenSource,
                sinceDate,
                listItem,
                getSearchCriteria(),
                pageViewTrace,
                entryPoint
        );
    }

    @Override
    public void openListingScreen(
            ListingModel listItem,
            SearchAndListingTrackingInfo pageViewTrace,
            SCListingScreenEntryPoint entryPoint
    ) {
        Intent intent = listingScreenIntentFactory.createListingIntent(
                listItem.getId(),
                getSearchId(),
                getScreenType(),
                null,
                sinceDate,
                listItem,
                getSearchCriteria(),
                pageViewTrace,
                entryPoint
        );

        // The request is started from the activity with request code 1, so the result goes to the
        // activity and not to this fragment.
        requireActivity().startActivityForResult(
                intent,
                1
        );
    }

    private SCAbstractSearch getSearchCriteria() {
        return searchCriteria;
    }

    private void loadTopRecentSearch() {
        // The use case is run with null params; an absent result leaves searchId at its previous
        // value.
        getTopRecentSearchUseCase.executeSingle(new CallbackMaybeObserver<Result<SavedSearch>>() {
            @Override
            public void onSuccess(Result<SavedSearch> result) {
                if (result.isPresent()) {
                    searchId = result.get().getId();
                }
            }
        }, null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {

    }

    private void readArguments() {
        Bundle bundle = requireArguments();
        // -1 is the fallback when the caller did not supply a date.
        sinceDate = bundle.getLong("sinceDate", -1);
        // entryPoint is mandatory: a missing "entryPoint" argument throws NullPointerException
        // here.
        entryPoint = Objects.requireNonNull(bundle.getParcelable("entryPoint"));
        // notificationTransferObject is null when the screen was not opened from a notification,
        // and then no tracking happens in onCreate.
        notificationTransferObject = (NotificationTransferObject) bundle.getSerializable("notificationTransferObject");
    }

    private void setupToolbar() {

        getHostActivity().setToolbar(
                toolbar,
                toolbarProgressBar
        );

        ActionBar actionBar = getHostActivity().getSupportActionBar();
        // Single spaces are set in place of empty strings, so the action bar shows blank title and
        // subtitle lines.
        actionBar.setTitle(" ");
        actionBar.setSubtitle(" ");
        // The navigation icon is the search tab icon, and a click on it opens manual search rather
        // than going back.
        toolbar.setNavigationIcon(R.drawable.ic_bottom_navigation_tab_search);
        setupNavigationClick();
    }

    private void onToolbarNavigationClick(View view) {
        // Starting the search intent through resultFragment delivers REQUEST_CODE_MANUAL_SEARCH to
        // the child's onActivityResult; with no child the tap behaves as back.
        if (resultFragment != null) {
            Intent intent = searchIntentFactory.create(requireSCActivity());
            resultFragment.startActivityForResult(intent, REQUEST_CODE_MANUAL_SEARCH);
        } else {
            requireSCActivity().onBackPressed();
        }
    }

    public static SCSearchResultParentFragment newInstance(Bundle argumentsBundle) {
        SCSearchResultParentFragment fragment = new SCSearchResultParentFragment();
        fragment.setArguments(argumentsBundle);
        return fragment;
    }

    private void addResultListFragment() {
        // After recreation the child fragment is already restored, so none is added;
        // the restored fragment is kept as resultFragment instead.
        if (getChildFragmentManager().findFragmentById(R.id.sc_fragment_search_result_list_fragment_container) == null) {
            // A newly created child is built from entryPoint, so readArguments must already have
            // run.
            resultFragment =
                    jobSearchResultListFragmentProvider.create(entryPoint);
            addChildFragment(resultFragment, R.id.sc_fragment_search_result_list_fragment_container);
        } else {
            resultFragment = (SCFragment) getChildFragmentManager()
                    .findFragmentById(R.id.sc_fragment_search_result_list_fragment_container);
        }
    }

    // Skips the next mark-as-seen when a saved instance id differs from the current one
    private void updateSkipFlag() {
        // A saved id of 0 means none was saved, so the flag stays false. With a saved id of 5 and
        // a current id of 7 the flag becomes true, and with both equal to 5 it stays false.
        int mode = getSavedInstanceId();
        skipMarkSeen = mode != 0 && getInstanceId() != mode;
    }

    private void setupNavigationClick() {
        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);
    }

    @Override
    public void onAlertModelLoaded(SearchCriteriaModel alertModelData) {
        // Criteria are rebuilt from the alert model and the current preferences each time a model
        // arrives.
        this.searchCriteria = searchCriteriaMapper.map(alertModelData, preferencesRepository.getPreferences());
        // The top recent search is fetched again so that searchId follows the newly loaded
        // criteria.
        this.loadTopRecentSearch();
    }

    public void trackNotification() {
        eventTrackingRepository.trackNotification(notificationTransferObject);
    }

    @Override
    public SCActivity getHostActivity() {
        return requireSCActivity();
    }

    @Override
    public void onCurrentListingChanged(ListingModel listItem) {
        //clear the last content described
        if (currentListing != null) {
            appIndexingRepository.stopIndexing(
                    currentListing.getId(),
                    currentListing.getTitle()
            );
        }

        //describes the current screen content
        appIndexingRepository.startIndexing(
                listItem.getId(),
                listItem.getTitle()
        );

        // Stored so that onStop and onStart can pause and resume indexing for this listing.
        currentListing = listItem;
    }

    @Override
    public void openSingleListing(ListingModel listItem, SearchAndListingTrackingInfo pageViewTrace) {
        Intent intent = listingScreenIntentFactory.createSingleListingIntent(
                listItem.getId(),
                listItem,
                pageViewTrace,
                entryPoint
        );

        // Uses request code 1 on the activity, the same as openListingScreen.
        requireActivity().startActivityForResult(
                intent,
                1
        );
    }

    @Override
    public void onOfferSeen(ListingWebContentLoadedInfo event) {
        // When skipMarkSeen is true, this one offer is not marked and the flag is cleared, so
        // later offers are marked again.
        if (!skipMarkSeen) {
            markListingAsSeenUseCase.executeCompletable(
                    new CallbackCompletableObserver(),
                    new MarkListingAsSeenUseCase.Params(event.getOfferId())
            );
        } else {
            skipMarkSeen = false;
        }
    }
}
