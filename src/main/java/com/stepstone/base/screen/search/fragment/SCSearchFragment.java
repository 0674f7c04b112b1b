/*
 * Runs the search screen: a form component above a list of recent searches and fixed rows (search
 * button, optional language switch, spacer). Lifecycle callbacks and user actions mostly hand a
 * state object to changeState (load recent searches, prepare search, save a picked search,
 * dismiss) instead of acting directly. Methods such as showRecentSearches, applySearchCriteria and
 * handleDeepLink push data into the list and form. While content exists, a local language-change
 * broadcast refreshes the language row. Deep links become search criteria by matching sector ids
 * and location names against cached entries.
 */
package com.stepstone.base.screen.search.fragment;

import app.contract.DeepLinkRouter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listing2.SCAutoSuggestModel;

import butterknife.BindView;

import resources.Layouts;
import resources.Strings;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.ToolbarFragment;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.base.screen.search.fragment.adapter.SCSearchListAdapter;
import com.stepstone.base.screen.search.fragment.adapter.RecentSearchViewType;
import com.stepstone.base.screen.search.fragment.adapter.SearchItemListener;
import com.stepstone.base.screen.search.fragment.state.SCLoadRecentSearchesState;
import com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState;
import com.stepstone.base.screen.search.fragment.state.SaveSearchInDatabaseState;
import com.stepstone.base.screen.search.fragment.state.DismissSearchState;
import com.stepstone.base.screen.search.fragment.state.BaseSearchState;
import com.stepstone.base.screen.search.fragment.state.SCSearchFragmentState;
import com.stepstone.base.util.message.SCToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.fragments.CountryListingNavigator;

import app.bindings.SearchEditorListener;

import com.stepstone.base.domain.repository.PreferencesRepository;
import app.data.repository.SearchTracker;

public class SCSearchFragment extends ToolbarFragment<BaseSearchState> implements SearchItemListener, SearchEditorListener, SCSearchFragmentState.Screen {

    /**
     * Created in setupList, so it stays null until content is created. Methods that touch the list
     * must not run earlier.
     */
    private SCSearchListAdapter searchListAdapter;

    @Inject
    app.data.repository.ConfigRepository configRepository;
    @Inject
    DeepLinkRouter deepLinkingUtil;
    /**
     * Label of whatever started the latest search. It is set by startSearch and read through
     * getEntranceSource.
     */
    private String searchSource;
    @Inject
    SearchTracker pageViewTrackingRepository;
    @Inject
    PreferencesRepository preferencesRepository;
    /**
     * False until the first onResume; every later resume reloads recent searches. onActivityResult
     * resets it, so the resume that follows an activity result skips that reload.
     */
    private Boolean resumed = false;

    @BindView(com.stepstone.base.R.id.sc_fragment_search_list)
    SCRecyclerView searchListRecyclerView;
    @BindView(com.stepstone.base.R.id.sc_fragment_search_form_component)
    SCSearchFormComponent<SearchEditorListener> searchFormComponent;
    @Inject
    CountryListingNavigator settingsFragmentProvider;
    @Inject
    SCToastUtil toastUtil;
    /**
     * Kept in a field so that the instance registered in onContentCreated is the same one
     * unregistered in onContentDestroyed.
     */
    private BroadcastReceiver languageChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SCSearchFragment.onLanguageChanged(SCSearchFragment.this);
        }
    };

    static void onLanguageChanged(SCSearchFragment scSearchFragment) {
        scSearchFragment.refreshLanguageItem();
    }

    /**
     * The adapter is built before setupForm and before onContentCreated's first state change, so
     * it exists by the time recent searches are shown.
     */
    private void setupList(SCActivity activity, Bundle savedInstanceState) {
        // Starts with no recent searches; the fixed rows come from createRecentItems.
        searchListAdapter = new SCSearchListAdapter(activity, new ArrayList<>(), this, createRecentItems());
        searchListRecyclerView.setNestedScrollingEnabled(false);
        searchListRecyclerView.setLayoutManager(new LinearLayoutManager(getSCActivity()));
        searchListRecyclerView.setAdapter(searchListAdapter);
        setupForm(savedInstanceState);
    }

    private void setupForm(Bundle savedInstanceState) {
        searchFormComponent.setContainer(this);
        // Receives the bundle that saveFormState wrote into, or null on first creation.
        searchFormComponent.restoreState(savedInstanceState);
    }

    public static SCSearchFragment newInstance(String launchedFrom) {
        Bundle args = new Bundle();
        // trackPageView reads this value back under the same key.
        args.putString("appEntranceSource", launchedFrom);
        SCSearchFragment fragment = new SCSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fixed rows in display order. With language change disabled the result is [button,
     * space]; otherwise it is [button, change language, space].
     */
    private ArrayList<RecentSearchViewType> createRecentItems() {
        ArrayList<RecentSearchViewType> viewTypeList = new ArrayList<>(Arrays.asList(
                RecentSearchViewType.RECENT_SEARCH_BUTTON,
                RecentSearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE,
                RecentSearchViewType.RECENT_SEARCH_SPACE));
        if (!configRepository.isLanguageChangeEnabled()) {
            // The list was just built, so indexOf gives 1 and the middle row is removed.
            viewTypeList.remove(viewTypeList.indexOf(RecentSearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE));
        }
        return viewTypeList;
    }

    /**
     * Listens for the language-changed action through LocalBroadcastManager. Unregistering must use the same
     * instance.
     */
    private void registerLanguageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.stepstone.base.LANGUAGE_CHANGED_EVENT");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getSCActivity()).registerReceiver(languageChangeReceiver, intentFilter);
    }

    /**
     * Skipped when the form view was never bound; otherwise the current criteria are saved under
     * "currentSearch" next to the component's own state.
     */
    private void saveFormState(Bundle outState) {
        if (searchFormComponent != null) {
            outState.putSerializable("currentSearch", getSearchCriteria());
            searchFormComponent.saveState(outState);
        }
    }

    @Override
    protected void onContentDestroyed() {
        changeState(new DismissSearchState());
        super.onContentDestroyed();
        // Pairs with registration in onContentCreated, so the receiver is active only while
        // content exists.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getSCActivity()).unregisterReceiver(languageChangeReceiver);
    }

    @Override
    protected void onContentCreated(Bundle savedInstanceState) {
        setupList(getSCActivity(), savedInstanceState);
        // The incoming bundle and false are passed for this first load, while the reload paths in
        // onActivityResult and onResume pass null and true.
        changeState(new SCLoadRecentSearchesState(savedInstanceState, false));
        // Registered after the list exists, because a broadcast leads to notifyItemChanged on the
        // adapter.
        registerLanguageReceiver();
    }

    @Override
    public boolean isFeatureEnabled() {
        return delegateHolder.getDelegate().isEnabled();
    }

    @Override
    protected int getLayoutResId() {
        return Layouts.sc_fragment_search;
    }

    @Override
    protected void trackPageView() {
        // Needs the arguments bundle that newInstance sets; the source is null when that key is
        // absent.
        pageViewTrackingRepository.trackSearchPage(getArguments().getString("appEntranceSource", null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes route the result: 3 reloads recent searches, 29 goes only to the form, 16
        // and 17 go to both the form and the delegate, and any other code goes to the base class.
        if (requestCode == 3) {
            changeState(new SCLoadRecentSearchesState(null, true));
        } else if (requestCode == 29) {
            searchFormComponent.handleActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 16 || requestCode == 17) {
            searchFormComponent.handleActivityResult(requestCode, resultCode, data);
            delegateHolder.getDelegate().dispatchActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Reset for every request code, including those handed to super.
        resumed = false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return onSearchBarAction(v, actionId, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after an earlier resume with no activity result since, so a plain return to
        // this screen refreshes the list.
        if (resumed) {
            changeState(new SCLoadRecentSearchesState(null, true));
        } else {
            resumed = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveFormState(outState);
        super.onSaveInstanceState(outState);
    }

    public void closeScreen() {
        Activity activity = getSCActivity();
        // With no activity available, nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onSearchBarClick(View view, int position) {
        startSearch("MobileAppSearchBar");
    }

    private void refreshLanguageItem() {
        // Takes the language row's index in a freshly built fixed-row list as the adapter position
        // to refresh; that index is 1 when language change is enabled.
        final int position = createRecentItems().indexOf(RecentSearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE);
        searchListAdapter.notifyItemChanged(position);
    }

    @Override
    public void onSettingsClick(int type) {
        settingsFragmentProvider.createSettingsDialog().show(getSCActivity().getSupportFragmentManager(), "");
    }

    public SearchCriteriaModel getSearchCriteria() {
        return searchFormComponent.getSearchCriteriaModel();
    }

    private void showUnsupportedLocation(String location) {
        final String message = getResources().getString(Strings.error_unsupported_location, location);
        toastUtil.showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * With structured locations on, the raw text must exactly match a cached entry's name. For
     * example, "Berlin" with an entry named "Berlin" sets that one filter; no match shows an error
     * toast; empty text leaves locations unset. With it off, the raw text is stored as given.
     */
    private void applyLocationCriteria(SearchCriteriaModel searchCriteria, String rawLocations, List<CriterionEntry> cachedLocationList) {
        // Either match the location against the cached models or keep it as plain text
        if (configRepository.isStructuredLocationEnabled()) {
            if (!TextUtils.isEmpty(rawLocations)) {
                final List<CriterionEntry> locations = convertLocations(Collections.singletonList(rawLocations), cachedLocationList);
                if (locations.size() > 0) {
                    searchCriteria.setLocations(SearchFilter.fromModels(locations));
                } else {
                    showUnsupportedLocation(rawLocations);
                }
            }
        } else {
            searchCriteria.setLocationText(rawLocations);
        }
    }

    /**
     * Indexes cached entries by name, then keeps the raw names found in that index, in input
     * order. Unknown names are logged and dropped. When two cached entries share a name, the one
     * put into the map last wins.
     */
    private List<CriterionEntry> convertLocations(List<String> rawLocations, List<CriterionEntry> cachedLocations) {
        List<CriterionEntry> result = new ArrayList<>();
        Map<String, CriterionEntry> cachedLocationsMap = new HashMap<>();
        for (CriterionEntry cachedLocation : cachedLocations) {
            cachedLocationsMap.put(cachedLocation.getName(), cachedLocation);
        }
        for (String rawLocation : rawLocations) {
            if (cachedLocationsMap.containsKey(rawLocation)) {
                result.add(cachedLocationsMap.get(rawLocation));
            } else {
                trackerManager.log(SCSearchFragment.class.getSimpleName() + "#fetchLocationCriteria, not supported location name : " + rawLocation);
            }
        }
        return result;
    }

    /**
     * Same lookup as convertLocations but keyed by entry id. For example, ids ["1", "9"] with only
     * "1" cached give one entry, and "9" is logged.
     */
    private List<CriterionEntry> convertSectors(List<String> sectorIds, List<CriterionEntry> cachedSectors) {
        List<CriterionEntry> result = new ArrayList<>();
        Map<String, CriterionEntry> cachedLocationsMap = new HashMap<>();
        for (CriterionEntry cachedSector : cachedSectors) {
            cachedLocationsMap.put(cachedSector.getId(), cachedSector);
        }
        for (String sectorId : sectorIds) {
            if (cachedLocationsMap.containsKey(sectorId)) {
                result.add(cachedLocationsMap.get(sectorId));
            } else {
                trackerManager.log(SCSearchFragment.class.getSimpleName() + "#convertSectors, not supported sector id : " + sectorId);
            }
        }
        return result;
    }

    /**
     * Unlike setKeyword, this also refreshes the whole list, not just the form.
     */
    public void applySearchCriteria(SearchCriteriaModel searchCriteria) {
        searchFormComponent.setSearchCriteria(searchCriteria);
        searchListAdapter.notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        // Replaces any existing criteria with one that holds only the keyword.
        SearchCriteriaModel searchCriteria = new SearchCriteriaModel(new SCAutoSuggestModel(keyword));
        searchFormComponent.setSearchCriteria(searchCriteria);
    }

    public String getEntranceSource() {
        return searchSource;
    }

    /**
     * Only Done and Next start a search. The method returns true for every action, so the editor
     * event always counts as handled.
     */
    public boolean onSearchBarAction(TextView view, int searchLoadedValue, KeyEvent event) {
        if (searchLoadedValue == EditorInfo.IME_ACTION_DONE || searchLoadedValue == EditorInfo.IME_ACTION_NEXT) {
            startSearch("MobileAppSearchBar");
        }
        return true;
    }

    public void startSearch(String searchSource) {
        // Stored before the state change so the source is already set when the prepare state
        // starts.
        this.searchSource = searchSource;
        changeState(new SCPrepareSearchState());
    }

    /**
     * Builds criteria from the link's keyword, radius and known sectors, adds locations, fills the
     * form, then searches with the app-indexing source. Sector ids missing from the cache are
     * dropped. An unmatched structured location only shows a toast, and the search still starts.
     */
    public void handleDeepLink(Uri uri, List<CriterionEntry> cachedSectors, List<CriterionEntry> cachedLocations) {
        final String keyword = deepLinkingUtil.getKeyword(uri);
        String rawLocations = deepLinkingUtil.getLocation(uri);
        int radius = deepLinkingUtil.getRadius(uri);
        List<String> rawSectorIds = deepLinkingUtil.getSectorIds(uri);
        List<SearchFilter> sectors = SearchFilter.fromModels(convertSectors(rawSectorIds, cachedSectors));
        SearchCriteriaModel searchCriteria = new SearchCriteriaModel(new SCAutoSuggestModel(keyword), "", radius, 0, sectors);
        applyLocationCriteria(searchCriteria, rawLocations, cachedLocations);
        searchFormComponent.setSearchCriteria(searchCriteria);
        startSearch("MobileAppAppIndexing");
    }

    public void showRecentSearches(List<SavedSearch> recentSearches) {
        searchListAdapter.setRecentSearches(recentSearches);
    }

    @Override
    public void onItemClick(View view, int position) {
        SavedSearch recentSearch = searchListAdapter.getRecentSearch(position);
        // A null result means the position holds no recent search, so the click is ignored.
        if (recentSearch == null) {
            return;
        }
        changeState(new SaveSearchInDatabaseState(recentSearch, "MobileAppRecentSearches"));
    }
}
