/*
 * Builds display strings for alerts and job-agent parameters by joining values taken from each
 * search filter's filter item. Criteria and sector lists are joined by item title through
 * nameMapper. Filter and location lists are joined by item label through firstNonEmptyName, which
 * falls back to a plain where value when the joined labels are empty.
 */
package com.stepstone.base.util;

import androidx.annotation.NonNull;

import app.util3.StringUtilsKt;
import app.util3.Transformer;

import com.stepstone.base.api.JobAgentParams;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.SearchFilter;

import java.util.Collection;

import javax.inject.Singleton;

@Singleton
public class SCAlertValueProvider {

    @NonNull
    private static String extractPrimaryName(SearchFilter filter) {
        return filter.getFilterItem().getTitle();
    }

    @NonNull
    private static String extractSecondaryName(SearchFilter filter) {
        return filter.getFilterItem().getLabel();
    }

    private final Transformer<SearchFilter, String> nameMapper = SCAlertValueProvider::extractPrimaryName;

    @NonNull
    private String firstNonEmptyName(Collection<SearchFilter> filters,
                                     String defaultName) {
        final String alertName = StringUtilsKt.joinTransformed(filters, SCAlertValueProvider::extractSecondaryName);
        // Only an empty joined string selects defaultName; any non-empty join is returned even
        // when a default is available.
        return !alertName.isEmpty() ? alertName : defaultName;
    }

    public String getAlertNames(Alert alert) {
        return StringUtilsKt.joinTransformed(alert.getCriteria(), nameMapper);
    }

    public String getApiAlertTitle(JobAgentParams jobAgentParams) {
        return firstNonEmptyName(jobAgentParams.getFilters(), jobAgentParams.getWhere());
    }

    public String getWhere(Alert alert) {
        return firstNonEmptyName(alert.getLocationCriteria(), alert.getWhere());
    }

    public String getSectors(Alert alert) {
        return StringUtilsKt.joinTransformed(alert.getSectorCriteria(), nameMapper);
    }
}
