package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listing2.AutoSuggestModel
import app.livedata.SingleEventLiveData
import toothpick.InjectConstructor
import repository.FirstVisitUserRepository

/**
 * Obligatory what step: collects up to MAX_WHATS job titles as chips; continuing needs at least
 * one.
 */
@InjectConstructor
class FirstVisitObligatoryWhatViewModel(
        private val pageViewTrackingRepository: FirstVisitUserRepository,
) : ViewModel() {

    sealed class ScreenAction {
        object Continue : ScreenAction()
        object OpenSkills : ScreenAction()
        object ShowLimit : ScreenAction()
    }

    data class ViewState(
            val chips: List<AutoSuggestModel> = emptyList(),
            val isLoading: Boolean = false,
    ) {
        val skillsVisible: Boolean get() = chips.isNotEmpty()
        val continueEnabled: Boolean get() = chips.isNotEmpty()

        /**
         * One chip is passed on as picked; several become one query, "A OR B", as the skills step
         * joins its chips.
         */
        val selectedWhat: AutoSuggestModel?
            get() = when (chips.size) {
                0 -> null
                1 -> chips.first()
                else -> AutoSuggestModel(description = chips.joinToString(" OR ") { it.description })
            }
    }

    private val mutableViewState = MutableLiveData(ViewState())

    val viewState: LiveData<ViewState> = mutableViewState

    val screenActions: SingleEventLiveData<ScreenAction> = SingleEventLiveData()

    private val chips: List<AutoSuggestModel>
        get() = mutableViewState.value?.chips.orEmpty()

    fun onResumed() {
        pageViewTrackingRepository.trackWhatPage()
    }

    // A title already shown as a chip is ignored; past the limit the view is asked to say so.
    fun onWhatSelected(what: AutoSuggestModel) {
        when {
            chips.any { it.description == what.description } -> Unit
            chips.size >= MAX_WHATS -> screenActions.setValue(ScreenAction.ShowLimit)
            else -> mutableViewState.value = ViewState(chips = chips + what)
        }
    }

    fun onChipRemoved(what: AutoSuggestModel) {
        mutableViewState.value = ViewState(chips = chips - what)
    }

    fun onSkillsClicked() {
        screenActions.setValue(ScreenAction.OpenSkills)
    }

    fun onContinueClicked() {
        if (chips.isNotEmpty()) screenActions.setValue(ScreenAction.Continue)
    }

    companion object {
        const val MAX_WHATS = 3
    }
}
