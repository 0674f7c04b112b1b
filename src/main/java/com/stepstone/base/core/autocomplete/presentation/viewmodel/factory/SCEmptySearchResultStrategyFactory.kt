/*
 * Picks the source used when a search has no results: one echoing the query back, or one returning
 * nothing.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import app.search3.SearchDataSource
import toothpick.InjectConstructor

@InjectConstructor
class SCEmptySearchResultStrategyFactory {

    fun createStrategy(shouldShowDefaultList: Boolean): SearchDataSource {
        return if (shouldShowDefaultList) SCShouldShowDefaultList() else SCShouldShowEmptyList()
    }
}
