/*
 * Loads the recent searches for the stored country in a background database task and publishes
 * them to the state context. It then restores the current search criteria before moving on.
 * Criteria come from the bundle when one exists; otherwise, depending on configuration, from the
 * search-params repository or the first stored search. Afterwards returnToHome leads to
 * DismissSearchState, and otherwise to ResolveLaunchIntentState with the same bundle.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.content.Intent;
import android.os.Bundle;

import app.data.repository.PreferencesStorage;
import app.data.repository.SearchParamsRepository;
import app.di3.ScopeManager;
import app.listing2.SCAutoSuggestModel;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

public class SCLoadRecentSearchesState extends BaseSearchState
        implements TaskCallback<List<SavedSearch>> {

    @Inject
    PreferencesStorage preferencesRepository;

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Inject
    ResultListSearchBarConfig resultListSearchBarConfig;

    @Inject
    SearchParamsRepository searchParamsRepository;

    /**
     * A null bundle selects the repository or stored-search path here; a non-null one selects
     * bundle restoration and also makes ResolveLaunchIntentState skip the launch intent.
     */
    private final Bundle bundle;
    /**
     * When true, the launch intent is never resolved and the flow ends in DismissSearchState.
     */
    private boolean returnToHome;

    public SCLoadRecentSearchesState(Bundle bundle, boolean returnToHome) {
        this.bundle = bundle;
        this.returnToHome = returnToHome;
    }

    /**
     * Callers must pass a non-empty list, because with the search bar disabled the first entry is
     * read without a size check.
     */
    private void applySearchCriteria(List<SavedSearch> list) {
        if (resultListSearchBarConfig.isSearchBarEnabled()) {
            SearchCriteriaModel searchCriteriaModel = searchParamsRepository.getCriteria();
            stateContext.updateCriteria(searchCriteriaModel);
        } else {
            SavedSearch savedSearch = list.get(0);
            stateContext.updateCriteria(searchCriteriaMapper.searchToSearchModel(savedSearch));
        }
    }

    private void restoreSearchFromBundle() {
        // Requires a non-null bundle. A missing "currentSearch" entry leaves the criteria in the
        // context untouched.
        final SearchCriteriaModel searchCriteria = (SearchCriteriaModel) bundle.getSerializable("currentSearch");
        if (searchCriteria != null) {
            stateContext.updateCriteria(searchCriteria);
        }
    }

    private void restoreSearchState(List<SavedSearch> list) {
        if (bundle == null) {
            applySearchCriteria(list);
        } else {
            restoreSearchFromBundle();
        }
    }

    private void showInitialState() {
        stateContext.setState(new DismissSearchState());
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);

        ScopeManager.injectIntoActivityScope(this, stateContext.getSCActivity());

        SCDatabaseTask<List<SavedSearch>> loadRecentSearch = new SCDatabaseTask<List<SavedSearch>>(this) {
            @Override
            public List<SavedSearch> compute() throws java.sql.SQLException {
                // preferencesRepository is already set here, because onEnter injects before
                // calling execute.
                return databaseHelper.getSearchHistoryDao().findRecentByCountry(preferencesRepository.getCountry());
            }
        };
        loadRecentSearch.execute();
    }

    @Override
    public void onSuccess(List<SavedSearch> list) {
        // Results are published before any criteria change, whether or not the list is empty.
        stateContext.updateResults(list);

        // Example: an empty list with no bundle leaves criteria as they were, and an empty list
        // with a bundle still restores from it. A non-empty list goes through restoreSearchState,
        // which prefers the bundle.
        if (!list.isEmpty()) {
            restoreSearchState(list);
        } else {
            if (bundle != null) {
                restoreSearchFromBundle();
            }
        }

        if (returnToHome) {
            showInitialState();
        } else {
            stateContext.setState(new ResolveLaunchIntentState(bundle));
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Updates the criteria object read from the bundle in place, and only when the bundle
        // holds criteria and the result carries an auto-suggest item.
        if (bundle != null) {
            SearchCriteriaModel searchCriteriaModel = (SearchCriteriaModel) bundle.getSerializable("currentSearch");
            if (searchCriteriaModel != null && data != null && data.hasExtra("autoSuggestItem")) {
                SCAutoSuggestModel autoSuggestModel = (SCAutoSuggestModel) data.getSerializableExtra("autoSuggestItem");
                // Request code 16 sets the what field from the whole suggestion; any other code
                // sets the where field from its description.
                if (requestCode == 16) {
                    searchCriteriaModel.setWhat(autoSuggestModel);
                } else {
                    searchCriteriaModel.setWhere(autoSuggestModel.getDescription());
                }
            }
        }
        // Returns false even after the criteria were updated.
        return false;
    }

}
