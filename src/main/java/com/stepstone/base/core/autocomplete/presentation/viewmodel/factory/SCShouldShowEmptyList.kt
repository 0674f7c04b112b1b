/*
 * Search source that returns no rows for any query, so the suggestion list stays empty.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import app.autocomplete.AutoCompleteViewModel
import app.search3.SearchDataSource
import toothpick.InjectConstructor

@InjectConstructor
class SCShouldShowEmptyList : SearchDataSource {
    override fun search(query: String): List<AutoCompleteViewModel> = listOf()
}
