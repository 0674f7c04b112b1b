/*
 * Predicate that accepts a FilterItem only when it is non-null and its id equals the id given at
 * construction.
 */
package com.stepstone.base.db.model.util

import app.util3.Predicate
import com.stepstone.base.db.model.FilterItem

class MatchingIdPredicate(private val matchingId: Int) : Predicate<FilterItem?> {
    override fun apply(filterItem: FilterItem?): Boolean {
        return filterItem != null && filterItem.id == matchingId
    }
}
