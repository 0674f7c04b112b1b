/*
 * Accepts a FilterItem only when it is non-null and reports itself active, so null items are
 * filtered out instead of throwing.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterItem;

import app.util3.Predicate;

public class JobAdPredicate implements Predicate<FilterItem> {
    @Override
    public boolean apply(FilterItem sectionCriteria) {
        return sectionCriteria != null && sectionCriteria.isActive();
    }

}
