/*
 * Drives a job-title step of the first-visit flow. Typed text or an autosuggest pick updates
 * mutableAutoSuggest and emits ChangeCriteria. When the SHOW_SKILLS flag is on, it also searches
 * skills for that title, and SkillsCallback publishes the results and emits ResultsFound or
 * NoResults. The user can then toggle skills or add their own. When the input matches the current
 * criteria, saveSelectedSkills stores the chosen ones and tracks where they came from. While a
 * search runs, the screen state disables Next and shows progress, and it returns to idle
 * afterwards. At construction, checkIfSkillsPresentUseCase runs, and AutoSuggestCallback tracks
 * its Boolean result.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.livedata.SingleEventLiveData
import app.listing2.AutoSuggestModel
import app.listing2.SelectableSkillModel
import app.listing2.SkillMatchType
import app.listing2.SkillModel
import app.rx.CallbackMaybeObserver
import toothpick.InjectConstructor
import repository.FirstVisitCriteriaRepository
import repository.FirstVisitUserRepository
import app.account.SavedJobAdsListUseCase
import app.account.SearchKeywordsUseCase
import app.account.ToggleSaveJobAdUseCase

@InjectConstructor
class FirstVisitWhatViewModel(
    private val matchRelatedSkillsWithProfileUseCase: SearchKeywordsUseCase,
    private val skillsListAddLocalUseCase: SavedJobAdsListUseCase,
    private val firstVisitEventTrackingRepository: FirstVisitCriteriaRepository,
    private val firstVisitPageViewTrackingRepository: FirstVisitUserRepository,
    private val checkIfSkillsPresentUseCase: ToggleSaveJobAdUseCase,
    private val featureResolver: FeatureFlags
) : ViewModel() {

    val effects = SingleEventLiveData<Effect>()

    /**
     * Equality and hashing depend only on the two flags, so separate instances with the same flags
     * compare equal. hashCode is 31 * next + progress: (true, false) gives 31 and (false, true)
     * gives 1.
     */
    class WhatScreenState(isNextEnabled: Boolean, inProgress: Boolean) {
        val isNextEnabled = isNextEnabled
        val inProgress = inProgress

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WhatScreenState) return false

            if (isNextEnabled != other.isNextEnabled) return false
            if (inProgress != other.inProgress) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (isNextEnabled) 1 else 0
            result = 31 * result + if (inProgress) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ScreenState(isNextEnabled=$isNextEnabled, inProgress=$inProgress)"
        }
    }

    /**
     * Starts idle, with Next enabled and no progress.
     */
    private val mutableScreenState = MutableLiveData(WhatScreenState(true, false))
    val screenState: LiveData<WhatScreenState> = mutableScreenState

    /**
     * Has no initial value. Until a search succeeds or clearSkills runs, the value is null, and
     * addSkill then skips its update.
     */
    private val mutableSkills = MutableLiveData<List<SelectableSkillModel>>()
    val skills: LiveData<List<SelectableSkillModel>> = mutableSkills

    /**
     * Current job-title criteria, starting with empty text; onAutoSuggestSelected,
     * onWhatInputChanged and resetSearch write it.
     */
    val mutableAutoSuggest = MutableLiveData(AutoSuggestModel("", null, null))

    sealed class Effect {

        data class ChangeCriteria(val autoSuggestModel: AutoSuggestModel) : Effect()
        object Started : Effect()
        object Finished : Effect()
        object ResultsFound : Effect()
        object NoResults : Effect()
        object Idle : Effect()
    }

    init {
        checkIfSkillsPresentUseCase.execute(AutoSuggestCallback())
    }

    /**
     * Appends a selected, manually added skill to a copy of the list and publishes the copy, so
     * observers receive a new list instance.
     */
    fun addSkill(skillName: String) {
        mutableSkills.value?.toMutableList()?.let {
            it.add(
                SelectableSkillModel(
                    skill = SkillModel(name = skillName),
                    isSelected = true,
                    addedManually = true
                )
            )
            mutableSkills.value = it
        }
    }

    private fun clearSkills() {
        mutableSkills.value = ArrayList()
    }

    /**
     * Stores the chosen suggestion, then searches skills using its description rather than its raw
     * text.
     */
    fun onAutoSuggestSelected(autoSuggestModel: AutoSuggestModel) {
        mutableAutoSuggest.value = autoSuggestModel
        onAutoSuggestInput(autoSuggestModel.description)
    }

    /**
     * A whatInput that differs from whatCriteria is new criteria, which is stored, emitted and
     * searched. Equal values, such as "nurse" and "nurse", instead persist the selected skills and
     * emit Idle.
     */
    fun onWhatInputChanged(whatInput: String, whatCriteria: String) {
        if (whatInput != whatCriteria) {
            mutableAutoSuggest.value = (AutoSuggestModel(whatInput))
            effects.value = (AutoSuggestModel(whatInput).run { Effect.ChangeCriteria(this) })
            onAutoSuggestInput(whatInput)
        } else {
            saveSelectedSkills()
            effects.value = (Effect.Idle)
        }
    }

    /**
     * With the skills flag off, no search runs and the screen state is left unchanged; only Idle
     * is emitted.
     */
    private fun onAutoSuggestInput(userInput: String) {
        if (featureResolver.isEnabled(FeatureFlag.SHOW_SKILLS)) {
            searchSkills(userInput)
        } else {
            effects.value = (Effect.Idle)
        }
    }

    private fun showIdleState() {
        mutableScreenState.value = WhatScreenState(isNextEnabled = true, inProgress = false)
    }

    private fun showLoadingState() {
        mutableScreenState.value = WhatScreenState(isNextEnabled = false, inProgress = true)
    }

    private fun saveSkills(selectedSkills: List<SkillModel>) {
        skillsListAddLocalUseCase.execute(params = selectedSkills)
    }

    /**
     * Tracks navigation through onBackClicked, then emits Started, an empty ChangeCriteria and
     * Finished. The criteria reset and the skill clearing happen between Started and Finished.
     */
    fun resetSearch() {
        onBackClicked()
        effects.value = (Effect.Started)
        mutableAutoSuggest.value = AutoSuggestModel()
        effects.value = (AutoSuggestModel().run { Effect.ChangeCriteria(this) })
        clearSkills()
        effects.value = (Effect.Finished)
    }

    fun onBackClicked() {
        firstVisitEventTrackingRepository.trackNavigationClicked()
    }

    fun trackPageLeft() {
        firstVisitPageViewTrackingRepository.trackWhatPage()
    }

    /**
     * Disables Next until SkillsCallback restores the idle state on success or error.
     */
    fun searchSkills(jobTitle: String) {
        showLoadingState()
        matchRelatedSkillsWithProfileUseCase.execute(observer = SkillsCallback(), params = jobTitle)
    }

    override fun onCleared() {
        super.onCleared()
        matchRelatedSkillsWithProfileUseCase.dispose()
        checkIfSkillsPresentUseCase.dispose()
    }

    /**
     * Only skills that are selected and not matched count. For example, with one unselected skill,
     * one selected matched skill and one selected unmatched skill, only the last is saved. An
     * empty result skips both tracking and saving.
     */
    fun saveSelectedSkills() {
        val selectedSkills = skills.value.orEmpty().filter { it.isSelected && !it.isMatched }
        if (selectedSkills.isNotEmpty()) {
            trackSelectedSkills(selectedSkills)
            saveSkills(selectedSkills.map { it.skill })
        }
    }

    /**
     * Matches by identity (===), so an equal but distinct instance is not toggled; the flag is
     * flipped in place on the stored object.
     */
    fun toggleSkillSelection(selectableSkill: SelectableSkillModel) {
        val mutableSkillsList = mutableSkills.value.orEmpty()

        mutableSkillsList.find { it === selectableSkill }?.apply {
            isSelected = !isSelected
        }

        // Re-publish the same list so observers are notified of the toggled item
        mutableSkills.value = mutableSkillsList
    }

    /**
     * Receives skill search results and always returns the screen to idle.
     */
    private inner class SkillsCallback : CallbackMaybeObserver<List<SelectableSkillModel>>() {

        override fun onSuccess(result: List<SelectableSkillModel>) {
            super.onSuccess(result)
            showIdleState()
            mutableSkills.value = result
            // Reads back the value just set, so an empty result list emits NoResults.
            if (mutableSkills.value.isNullOrEmpty()) {
                effects.value = (Effect.NoResults)
            } else {
                effects.value = (Effect.ResultsFound)
            }
        }

        /**
         * On error, only the idle state is restored; no effect is emitted and the previous skills
         * remain.
         */
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            showIdleState()
        }

    }

    /**
     * Each event fires at most once per save, however many skills match it, and one list can
     * trigger all three.
     */
    private fun trackSelectedSkills(list: List<SelectableSkillModel>) {
        if (list.any { it.addedManually }) firstVisitEventTrackingRepository.trackUserSkillsAdded()
        if (list.any { it.skillSource == SkillMatchType.JD_2_SKILL }) firstVisitEventTrackingRepository.trackJd2sSkillsAdded()
        if (list.any { it.skillSource == SkillMatchType.SKILL_2_SKILL }) firstVisitEventTrackingRepository.trackS2sSkillsAdded()
    }

    /**
     * Maps the Boolean from the use case run at construction to shown or hidden autosuggest
     * tracking.
     */
    private inner class AutoSuggestCallback : CallbackMaybeObserver<Boolean>() {

        override fun onSuccess(success: Boolean) {
            trackAutoSuggestResult(success)
        }

        fun trackAutoSuggestResult(success: Boolean) {
            if (success) {
                firstVisitEventTrackingRepository.trackAutoSuggestShown()
            } else {
                firstVisitEventTrackingRepository.trackAutoSuggestHidden()
            }
        }
    }
}
