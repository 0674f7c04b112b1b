/*
 * Fallback search source that turns the raw query into a single suggestion row marked as having no
 * server suggestions.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import app.autocomplete.AutoCompleteViewModel
import app.search3.SearchDataSource
import app.suggestions.SuggestionViewType
import toothpick.InjectConstructor

@InjectConstructor
class SCShouldShowDefaultList : SearchDataSource {
    /**
     * Always returns exactly one item, even when the query is empty.
     */
    override fun search(query: String): List<AutoCompleteViewModel> {
        return listOf(
            AutoCompleteViewModel(
                description = query,
                viewHolderType = SuggestionViewType.NO_SERVER_SUGGESTIONS,
            ),
        )
    }
}
