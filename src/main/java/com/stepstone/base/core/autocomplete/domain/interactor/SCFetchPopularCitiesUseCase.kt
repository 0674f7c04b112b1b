/*
 * Synchronously returns popular-city suggestions straight from the bound RecentSuggestionProvider.
 * The Unit params are ignored.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.function.Executable
import app.listing2.AutoSuggestModel
import suggest.RecentSuggestionProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCFetchPopularCitiesUseCase(
        private val popularCitiesRepository: RecentSuggestionProvider
) : Executable<List<AutoSuggestModel>, Unit> {

    override fun execute(params: Unit?): List<AutoSuggestModel> {
        return popularCitiesRepository.getRecentSuggestions()
    }
}
