/*
 * Builds a refined copy of a saved search from filter selections grouped by section and stamps it
 * with the current date. It then hands the copy to the state that looks for a matching recent
 * search in the database.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

public class SCCreateRecentSearchWithRefinedFiltersState extends ListFragmentState {

    @Inject
    SCDateProvider dateProvider;

    private final HashMap<FilterSection, ArrayList<FilterItem>> filterValues;
    private final SavedSearch search;

    public SCCreateRecentSearchWithRefinedFiltersState(SavedSearch search, HashMap<FilterSection, ArrayList<FilterItem>> filterValues) {
        this.search = search;
        this.filterValues = filterValues;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);
        // Injection uses the application scope, so this state does not depend on the search
        // activity being injectable.
        Injector.injectApplicationScope(this);
        // Filters and date are set on this new object, not on the search passed in.
        SavedSearch refinedSearch = new SavedSearch(search);
        ArrayList list = new ArrayList<>();
        // Section keys are dropped and sections are appended in HashMap iteration order, which is
        // not fixed. An empty map yields an empty filter list.
        for (ArrayList<FilterItem> l : filterValues.values()) {
            // Each section's items go through SearchFilter.fromFilterValues, and the resulting
            // elements are appended to the shared raw list.
            Collections.addAll(list, SearchFilter.fromFilterValues(l).toArray());
        }
        refinedSearch.setFilters(list);
        refinedSearch.setDate(dateProvider.getCurrentDate());
        stateContext.setState(new SCFindExistingRecentSearchInDatabaseState(refinedSearch));
    }
}
