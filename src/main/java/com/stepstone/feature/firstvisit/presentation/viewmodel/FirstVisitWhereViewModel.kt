/*
 * Holds the location criteria for a first-visit step as an AutoSuggestModel. onCriteriaChanged and
 * onCriteriaReapplied store a model and emit OnCriteriaChanged. reset tracks a navigation click,
 * replaces the criteria with an empty model and emits Cleared. The remaining methods only forward
 * tracking calls.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import app.listing2.AutoSuggestModel
import toothpick.InjectConstructor
import repository.FirstVisitCriteriaRepository
import repository.FirstVisitUserRepository

@InjectConstructor
class FirstVisitWhereViewModel(
    private val firstVisitPageViewTrackingRepository: FirstVisitUserRepository,
    private val firstVisitEventTrackingRepository: FirstVisitCriteriaRepository
) : ViewModel() {

    sealed class Effect {
        data class OnCriteriaChanged(val autoSuggestModel: AutoSuggestModel) : Effect()
        object Cleared : Effect()
    }

    val effects = SingleEventLiveData<Effect>()
    /**
     * Starts with empty text and is exposed read-only as autoSuggest.
     */
    private val mutableAutoSuggest = MutableLiveData(AutoSuggestModel("", null, null))
    val autoSuggest: LiveData<AutoSuggestModel> = mutableAutoSuggest

    fun onCriteriaChanged(autoSuggestModel: AutoSuggestModel) {
        mutableAutoSuggest.value = autoSuggestModel
        effects.value = Effect.OnCriteriaChanged(autoSuggestModel)
    }

    /**
     * Tracking runs before the criteria are cleared, and Cleared is emitted only after the empty
     * model is stored.
     */
    fun reset() {
        trackNextClicked()
        mutableAutoSuggest.value = AutoSuggestModel()
        effects.value = Effect.Cleared
    }

    fun trackPageLeft() {
        firstVisitPageViewTrackingRepository.trackWherePage()
    }

    fun trackNextClicked() {
        firstVisitEventTrackingRepository.trackNavigationClicked()
    }

    /**
     * Same store-and-emit steps as onCriteriaChanged, so observers cannot tell a reapply from a
     * change.
     */
    fun onCriteriaReapplied(autoSuggestModel: AutoSuggestModel) {
        mutableAutoSuggest.value = autoSuggestModel
        effects.value = Effect.OnCriteriaChanged(autoSuggestModel)
    }
}
