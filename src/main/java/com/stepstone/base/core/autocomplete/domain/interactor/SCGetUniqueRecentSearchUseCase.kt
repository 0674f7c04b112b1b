/*
 * Fetches autocomplete suggestions of the requested type for the user's country through
 * SuggestionService.fetchSuggestionsByCountry. The country code comes from preferences, and a null
 * type yields an error Single instead of a request.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import io.reactivex.Single
import app.data.repository.PreferencesStorage
import app.function.SingleUseCase
import app.listing2.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import suggest.SuggestionService
import toothpick.InjectConstructor

@InjectConstructor
class SCGetUniqueRecentSearchUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val dataRepository: SuggestionService,
        private val preferencesRepository: PreferencesStorage
) : SingleUseCase<List<AutoSuggestModel>, SCAutoCompleteType>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCAutoCompleteType?): Single<List<AutoSuggestModel>> {
        return params?.let {
            // The country is read each time the Single is built, so a changed country setting
            // applies to the next execution without recreating the use case.
            dataRepository.fetchSuggestionsByCountry(preferencesRepository.getCountry(), it)
        } ?: Single.error(IllegalArgumentException("No SCAutoCompleteType provided!"))
    }
}
