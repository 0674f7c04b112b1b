/*
 * Starts saving a submitted search. It hides the soft keyboard and converts the current criteria
 * in the context into a database search model for the stored country. Then it moves to
 * SCFindExistingRecentSearchState with that model.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.data.repository.PreferencesStorage;
import app.di3.ScopeManager;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.screen.search.fragment.SearchFragment;

import javax.inject.Inject;

public class SCPrepareSearchState extends BaseSearchState {

    @Inject
    PreferencesStorage preferencesRepository;

    @Inject
    SCSoftKeyboardUtil softKeyboardUtil;

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);

        SCActivity activity = stateContext.getSCActivity();

        // Injection must happen before the keyboard helper, mapper and preferences are used; the
        // same activity is then passed to hideKeyboard.
        ScopeManager.injectIntoActivityScope(this, activity);

        softKeyboardUtil.hideKeyboard(activity);
        SearchCriteriaModel searchCriteria = stateContext.getSearchCriteria();
        SavedSearch search = searchCriteriaMapper.toSearchDbModel(searchCriteria,
                preferencesRepository.getCountry());

        stateContext.setState(new SCFindExistingRecentSearchState(search));
    }
}
