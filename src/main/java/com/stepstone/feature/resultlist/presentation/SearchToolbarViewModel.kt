/*
 * Backs the result-list search toolbar by exposing two display flags and forwarding a chosen
 * auto-suggestion, its type and radius to a use case that updates the search parameters. Focus and
 * dismiss events go to a ConsentListener, and the use case is disposed when the ViewModel is
 * cleared.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.ViewModel
import app.listing2.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import app.rx.CallbackCompletableObserver
import toothpick.InjectConstructor
import events.ConsentListener

@InjectConstructor
class SearchToolbarViewModel(
    searchBarExperiment: ResultListSearchBarConfig,
    featureResolver: FeatureFlags,
    private val trackingRepository: ConsentListener,
    private val updateSearchParamsWithSearchCriteriaUseCase: UpdateSearchParamsWithSearchCriteriaUseCase
) : ViewModel() {

    /**
     * Both flags are read once at construction, so a later change to the experiment or feature
     * flag does not reach an existing instance.
     */
    val searchBarEnabled = searchBarExperiment.isSearchBarEnabled
    val dynamicBackgroundEnabled = featureResolver.isEnabled(
        FeatureFlag.RESULT_LIST_SEARCH_BAR_DYNAMIC_BACKGROUND_ENABLED
    )

    fun updateSearchParams(
        autoCompleteType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        radius: Int?
    ) {
        // Each call builds a fresh CallbackCompletableObserver, and a null radius is passed
        // through as is.
        updateSearchParamsWithSearchCriteriaUseCase.execute(
            CallbackCompletableObserver(),
            UpdateSearchParamsWithSearchCriteriaUseCase.SearchParams(
                model = autoSuggestModel,
                type = autoCompleteType,
                radius = radius
            )
        )
    }

    fun trackSearchFocus() {
        trackingRepository.onConsent()
    }

    fun trackSearchDismiss() {
        trackingRepository.onShow()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the use case here ties its pending work to the ViewModel's lifetime.
        updateSearchParamsWithSearchCriteriaUseCase.dispose()
    }

}
