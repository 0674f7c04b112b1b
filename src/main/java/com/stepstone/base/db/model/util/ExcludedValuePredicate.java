/*
 * Accepts a FilterSection unless its excluded-locations list contains the value given at
 * construction, so callers can drop sections that exclude one location.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterSection;

import java.util.List;

import app.util3.Predicate;

import static app.util3.CollectionUtils.isNullOrEmpty;

public class ExcludedValuePredicate implements Predicate<FilterSection> {

    private String excludedValue;

    public ExcludedValuePredicate(String excludedValue) {
        this.excludedValue = excludedValue;
    }

    @Override
    public boolean apply(FilterSection filterSection) {
        final List<String> excludedLocations = filterSection.getExcludedLocations();
        // A null or empty list excludes nothing, so the section passes; for value A, the list [A,
        // B] gives false and the list [B] gives true.
        if (isNullOrEmpty(excludedLocations)) {
            return true;
        } else {
            return !excludedLocations.contains(excludedValue);
        }
    }
}
