/*
 * Groups search filters by the FilterSection their item belongs to, and counts the active filters
 * in such a grouping. groupByFilter builds the map and leaves out sections whose excluded
 * locations contain the last search country code. countItems then adds up each section's own count
 * of active filters over that map. The class holds no state, so the singleton can be shared.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Singleton;

import app.util3.Predicate;

import static app.util3.CollectionUtils.singletonArrayList;

@Singleton
public class SCFilterSectionUtil {

    /**
     * A null map counts as zero. Otherwise each section decides how many of its listed items are
     * active, so the total rests on FilterSection.countActiveFilters.
     */
    public int countItems(HashMap<FilterSection, ArrayList<FilterItem>> filterMap) {
        if(filterMap == null) {
            return 0;
        }

        int filterCount = 0;
        for(FilterSection section : filterMap.keySet()) {
            filterCount += section.countActiveFilters(filterMap.get(section));
        }

        return filterCount;
    }

    public HashMap<FilterSection, ArrayList<FilterItem>> groupByFilter(
            Collection<SearchFilter> filters, String lastSearchCountryCode) {
        HashMap<FilterSection, ArrayList<FilterItem>> result = new HashMap<>();

        for (SearchFilter searchFilter : filters) {
            FilterItem filterItem = searchFilter.getFilterItem();
            FilterSection filterSection = filterItem.getParentSection();
            // A new ExcludedValuePredicate is made for each filter. It passes sections with no
            // excluded locations and drops those whose list holds the country code.
            Predicate<FilterSection> excludedLocationPredicate = new ExcludedValuePredicate(lastSearchCountryCode);
            if (excludedLocationPredicate.apply(filterSection)) {
                ArrayList<FilterItem> filterItemList;
                // Items are added in input order under their section key. For example, filters a1,
                // b1 and a2 in sections A, B and A give A mapped to [a1, a2] and B mapped to [b1].
                // The put after an append stores the same list again.
                if (result.containsKey(filterSection)) {
                    filterItemList = result.get(filterSection);
                    filterItemList.add(filterItem);
                } else {
                    filterItemList = singletonArrayList(filterItem);
                }
                result.put(filterSection, filterItemList);
            }
        }
        return result;
    }
}
