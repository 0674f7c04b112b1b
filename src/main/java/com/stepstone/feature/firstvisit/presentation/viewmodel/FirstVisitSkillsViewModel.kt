/*
 * Runs the skills step of the onboarding: the user picks up to three skills, from autosuggest or
 * by first choosing a category, and continues with them as one search. selectedSkills holds the
 * choice, and each change is published as a fresh ScreenState whose flags follow from the skill
 * count. Category picks and Continue both go out through autoSuggestEvents. The event repository
 * tracks category picks, skips and submitted skills, and, once at creation, whether profile skills
 * exist.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.jobtype.JobType
import app.livedata.SingleEventLiveData
import app.listing2.AutoSuggestModel
import app.listing2.SelectableSkillModel
import app.listing2.SkillModel
import app.data.repository.PreferencesStorage
import app.rx.CallbackMaybeObserver
import toothpick.InjectConstructor
import repository.FirstVisitCriteriaRepository
import repository.FirstVisitUserRepository
import app.account.SavedJobAdsListUseCase
import app.account.ToggleSaveJobAdUseCase
import java.util.Locale

@InjectConstructor
class FirstVisitSkillsViewModel(
    private val preferencesRepository: PreferencesStorage,
    private val skillsListAddLocalUseCase: SavedJobAdsListUseCase,
    private val checkIfSkillsPresentUseCase: ToggleSaveJobAdUseCase,
    private val firstVisitEventTrackingRepository: FirstVisitCriteriaRepository,
    private val firstVisitPageViewTrackingRepository: FirstVisitUserRepository
) : ViewModel() {

    companion object {
        private const val MAX_NUMBER_OF_SELECTED_SKILLS = 3
        private const val MIN_NUMBER_OF_SELECTED_SKILLS = 1
    }

    /**
     * With 0 skills, autosuggest and categories are on and Continue is off. With 1 or 2 skills,
     * all but categories are on. With 3 skills, only Continue is on.
     */
    data class ScreenState(
        val skills: List<SelectableSkillModel> = listOf(),
        val categories: List<JobType> = listOf(),
        val autoSuggestEnabled: Boolean = skills.size < MAX_NUMBER_OF_SELECTED_SKILLS,
        val categoriesSelectionEnabled: Boolean = skills.isEmpty(),
        val continuationEnabled: Boolean = skills.size >= MIN_NUMBER_OF_SELECTED_SKILLS
    )

    private val mutableScreenState: MutableLiveData<ScreenState> = MutableLiveData()
    val screenState: LiveData<ScreenState> = mutableScreenState

    val autoSuggestEvents: SingleEventLiveData<ViewEvent> = SingleEventLiveData()

    private var selectedSkills: MutableList<SelectableSkillModel> = mutableListOf()
    private var categories: MutableList<JobType> = mutableListOf(
            JobType.MINI_JOB,
            JobType.GRADUATE,
            JobType.TRAINNE,
            JobType.MARKETING
            )

    init {
        checkIfSkillsPresentUseCase.execute(SuggestionCallback())
    }

    fun loadCategories() {
        // Runs only while no state exists, so the list is extended once per ViewModel. German
        // gives MINI_JOB, TEMPORARY_JOB, GRADUATE, TRAINNE, MARKETING, QUEREINSTEIGER, and English
        // keeps the base four.
        if (mutableScreenState.value == null) {
            if (preferencesRepository.getLanguage() == Locale.GERMANY.language) {
                categories.add(JobType.QUEREINSTEIGER)
            }
            if (preferencesRepository.getLanguage() != Locale.ENGLISH.language) {
                categories.add(1, JobType.TEMPORARY_JOB)
            }
            mutableScreenState.setValue(ScreenState(categories = categories))
        }
    }

    /**
     * A category is not added as a skill; it is sent to the screen as an autosuggest query.
     */
    fun onCategorySelected(selectableCategory: String) {
        val selectedCategory = AutoSuggestModel(selectableCategory)
        trackSkillSearch(selectableCategory)
        autoSuggestEvents.setValue(ViewEvent.AutoSuggestEvent(selectedCategory))
    }

    fun onAutoSuggestSelected(selectedSkill: AutoSuggestModel) {
        addSkill(selectedSkill.description)
    }

    fun onSkipClicked() = firstVisitEventTrackingRepository.trackSkip()


    fun onContinueClicked() {
        // Skills named Java and Kotlin give the query Java OR Kotlin; with none selected, the
        // query is empty.
        val searchQuery = AutoSuggestModel(this.selectedSkills.joinToString(" OR ") { it.skill.name })
        syncSkills()
        clearSearchTracking()
        autoSuggestEvents.setValue(ViewEvent.AutoSuggestEvent(searchQuery))
    }

    // Deselected skills are dropped; with none left the categories are shown again.
    fun onSkillToggled(selectableSkill: SelectableSkillModel) {
        // Matches by identity, so only the instance held in selectedSkills is flipped; an equal
        // copy changes nothing.
        this.selectedSkills.firstOrNull { it === selectableSkill }
                ?.apply { isSelected = !isSelected }

        // Added skills start selected, so deselecting one drops it here, and it can be added
        // again.
        selectedSkills = selectedSkills.filter { it.isSelected }.toMutableList()

        val state = if (selectedSkills.isNotEmpty()) {
            ScreenState(skills = this.selectedSkills)
        } else {
            ScreenState(categories = categories)
        }

        mutableScreenState.setValue(state)
    }

    private fun addSkill(skill: String) {
        // Empty and already-listed names are ignored; the count is not checked here.
        if (skill.isNotEmpty()) {
            if (selectedSkills.none { it.skill.name == skill }) {
                selectedSkills.add(SelectableSkillModel(SkillModel(name = skill), isSelected = true, addedManually = true))
                mutableScreenState.setValue(ScreenState(skills = selectedSkills))
            }
        }
    }

    private fun syncSkills() {
        skillsListAddLocalUseCase.execute(
            params = selectedSkills.map { it.skill }
        )
    }

    private fun trackSkillSearch(search: String) {
        firstVisitEventTrackingRepository.trackCategorySelected(search)
    }

    private fun clearSearchTracking() {
        firstVisitEventTrackingRepository.trackSkillsAdded()
    }

    /**
     * Disposes the profile-skills check that init started.
     */
    override fun onCleared() {
        super.onCleared()
        checkIfSkillsPresentUseCase.dispose()
    }

    sealed class ViewEvent {
        class AutoSuggestEvent(val autoSuggestModel: AutoSuggestModel): ViewEvent()
    }

    /**
     * Only success is handled: true tracks that profile skills are present, false that they are
     * not.
     */
    private inner class SuggestionCallback : CallbackMaybeObserver<Boolean>() {
        override fun onSuccess(isSuggestionPresent: Boolean) {
            if(isSuggestionPresent) {
                firstVisitEventTrackingRepository.trackProfileSkillsPresent()
            } else {
                firstVisitEventTrackingRepository.trackProfileSkillsNotPresent()
            }
        }
    }
}
