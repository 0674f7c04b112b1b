package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.model.AlertFilter;
import com.stepstone.base.db.model.AlertSearchItem;
import com.stepstone.base.db.model.SearchFilterType;
import com.stepstone.base.db.model.SearchFilterValue;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Builds a copy of the current search that holds the refined filter values and the current date,
 * then looks for a matching recent search.
 */
public class SCCreateRecentSearchWithRefinedFiltersState extends ListFragmentState {

    @Inject
    SCDateProvider dateProvider;

    private final HashMap<SearchFilterType, ArrayList<SearchFilterValue>> filterValues;
    private final AlertFilter search;

    public SCCreateRecentSearchWithRefinedFiltersState(AlertFilter search, HashMap<SearchFilterType, ArrayList<SearchFilterValue>> filterValues) {
        this.search = search;
        this.filterValues = filterValues;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);
        // Uses the application scope, so this state does not depend on the activity being able to
        // inject.
        Injector.injectApplicationScope(this);
        // Works on a copy so that the search passed in keeps its original filters and date.
        AlertFilter refinedSearch = new AlertFilter(search);
        ArrayList list = new ArrayList<>();
        // Flattens the values of every filter type into one list; iteration follows HashMap order,
        // so the order of filters is not fixed.
        for (ArrayList<SearchFilterValue> l : filterValues.values()) {
            Collections.addAll(list, AlertSearchItem.fromFilterValues(l).toArray());
        }
        // An empty map produces an empty filter list, which replaces any filters copied from the
        // original search.
        refinedSearch.setFilters(list);
        refinedSearch.setDate(dateProvider.getCurrentDate());
        stateContext.setState(new SCFindExistingRecentSearchInDatabaseState(refinedSearch));
    }
}
