/*
 * Holds the listing count and screen state for a summary step of the first-visit flow.
 * fetchListingCount shows progress, then runs the count use case: success stores the count and
 * emits CountLoaded, and failure clears it and emits LoadFailed. Both callbacks only hide progress
 * and leave showContent false, so content appears only once the caller invokes updateScreenState.
 * onSearchCriteriaChangedIfMissing reuses a count that is already loaded instead of fetching
 * again.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import app.livedata.SingleEventLiveData
import toothpick.InjectConstructor
import repository.FirstVisitCriteriaRepository
import repository.FirstVisitUserRepository

@InjectConstructor
class FirstVisitSummaryViewModel(
    private val getListingCountUseCase: SCGetListingCountUseCase,
    private val firstVisitPageViewTrackingRepository: FirstVisitUserRepository,
    private val firstVisitEventTrackingRepository: FirstVisitCriteriaRepository
) : ViewModel() {

    /**
     * One-shot signals sent when a count request finishes, delivered through SingleEventLiveData.
     */
    sealed class Effect {
        object LoadFailed : Effect()
        object CountLoaded : Effect()
    }

    data class ScreenState(val showContent: Boolean, val progressVisible: Boolean)

    val effects = SingleEventLiveData<Effect>()

    /**
     * Null means no count has loaded yet or the last request failed; updateScreenState reads it to
     * choose which view to show.
     */
    var listingCount: Int? = null

    /**
     * The screen starts in the loading look, with progress shown and content hidden, before any
     * fetch has run.
     */
    @VisibleForTesting
    internal val _screenState = MutableLiveData(
        ScreenState(
            showContent = false,
            progressVisible = true
        )
    )
    val screenState: LiveData<ScreenState> = _screenState

    override fun onCleared() {
        super.onCleared()
        getListingCountUseCase.dispose()
    }

    fun trackPageShown() {
        firstVisitPageViewTrackingRepository.trackWhatSummaryPage()
    }

    fun trackPageHidden() {
        firstVisitPageViewTrackingRepository.trackWhereSummaryPage()
    }

    /**
     * Both flags come from listingCount: a count of 12 gives showContent true and progress false,
     * while null hides content and shows progress.
     */
    fun updateScreenState() {
        _screenState.value = _screenState.value?.copy(
            showContent = listingCount != null,
            progressVisible = listingCount == null
        )
    }

    fun onSearchCriteriaChanged(searchCriteria: SearchCriteriaModel) {
        fetchListingCount(searchCriteria)
    }

    /**
     * A count that is already cached skips the request; after a failure the count is null again,
     * so this call retries.
     */
    fun onSearchCriteriaChangedIfMissing(searchCriteria: SearchCriteriaModel) {
        if (listingCount == null) {
            fetchListingCount(searchCriteria)
        }
    }

    private fun fetchListingCount(
        searchCriteria: SearchCriteriaModel
    ) {
        // Switches back to loading before the request so that stale content stays hidden while
        // waiting.
        _screenState.value = screenState.value?.copy(
            showContent = false,
            progressVisible = true
        )

        getListingCountUseCase.executeWithActions(
            searchCriteria,
            {
                // Success callback: caches the count that updateScreenState and
                // onSearchCriteriaChangedIfMissing rely on.
                listingCount = it
                _screenState.value = _screenState.value?.copy(progressVisible = false)
                effects.value = Effect.CountLoaded
            },
            {
                // Failure callback: the null count makes a later onSearchCriteriaChangedIfMissing
                // call retry.
                listingCount = null
                _screenState.value = _screenState.value?.copy(progressVisible = false)
                effects.value = Effect.LoadFailed
            }
        )
    }

    fun onNextClicked() {
        firstVisitEventTrackingRepository.trackNavigationClicked()
    }
}
