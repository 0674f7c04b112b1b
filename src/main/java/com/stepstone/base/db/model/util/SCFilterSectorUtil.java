/*
 * Builds the display label for a search's sector filters and picks one of two paths by the
 * faceted-search flag from ConfigRepository. With faceted search on, the non-location criteria are
 * copied, sorted by the position of their parent section and joined by SCFilterItemUtil. With it
 * off, the sector criteria are joined by SCCriteriaLabelUtil. The fields are set by field
 * injection, so they must be filled before buildSectorLabel is called.
 */
package com.stepstone.base.db.model.util;

import android.app.Application;

import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.util.SCCriteriaLabelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.data.repository.ConfigRepository;

import static java.util.Collections.emptyList;
import static app.log.Logger.error;
import static app.util3.CollectionUtils.isNotEmpty;

@Singleton
public class SCFilterSectorUtil {

    @Inject
    ConfigRepository configRepository;

    @Inject
    SCCriteriaLabelUtil criteriaLabelUtil;

    @Inject
    SCFilterItemUtil filterItemUtil;

    @Inject
    Application application;

    public String buildSectorLabel(SCAbstractSearch search) {
        if(search == null) {
            return "";
        }

        // The criteria are copied into a new list before sorting, so the search's own collection
        // keeps its order.
        if(configRepository.isFacetedSearchEnabled()) {
            if(isNotEmpty(search.getNonLocationCriteria())) {
                ArrayList<SearchFilter> sortedFilters =
                        new ArrayList<>(search.getNonLocationCriteria());
                Collections.sort(sortedFilters, new SectorComparator());
                return filterItemUtil.joinItemNames(sortedFilters);
            } else {
                return "";
            }
        } else {
            // Starts as an empty list so that a NullPointerException from getSectorCriteria is
            // logged and ends in an empty label instead of a crash.
            Collection<SearchFilter> sectorCriteria = emptyList();

            try {
                sectorCriteria = search.getSectorCriteria();
            } catch(NullPointerException e) {
                error(e, "Unexpected NPE");
            }

            if (isNotEmpty(sectorCriteria)) {
                return criteriaLabelUtil.joinNames(search.getSectorCriteria());
            } else {
                return "";
            }
        }
    }

    // Orders filters by the position of their parent section
    private class SectorComparator implements Comparator<SearchFilter> {
        @Override
        public int compare(SearchFilter lhs, SearchFilter rhs) {
            // Integer.compare gives the sign without the overflow that subtraction could cause.
            // For example, positions 3 and 1 give a positive result, so the filter from the
            // section at position 1 sorts first. Filters with equal positions keep their input
            // order, because Collections.sort is stable.
            return Integer.compare(lhs.getFilterItem().getParentSection().getPosition(),
                    rhs.getFilterItem().getParentSection().getPosition());
        }
    }
}
