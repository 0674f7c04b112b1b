/*
 * Subclasses write state and events through the two protected accessors, while screens only read
 * the LiveData views. start simply calls the subclass's loadExperiences.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.model.WorkExperienceModel

/**
 * The work-experience list of the CV verification: its state (loading, the experiences) and the
 * events the list screen acts on. Where the experiences come from is the subclass's.
 */
abstract class WorkExperienceListViewModel : ViewModel() {

    /**
     * Neither holder has an initial value, so state reads null until a subclass posts one.
     */
    private val mutableState = MutableLiveData<ViewState>()
    private val mutableEvents = MutableLiveData<Event>()

    val state: LiveData<ViewState> = mutableState
    val events: LiveData<Event> = mutableEvents

    protected fun experienceStateSubject(): MutableLiveData<ViewState> = mutableState

    protected fun eventSubject(): MutableLiveData<Event> = mutableEvents

    /** Starts loading the experiences. */
    fun start() = loadExperiences()

    abstract fun loadExperiences()

    abstract fun removeExperience(workExperience: WorkExperienceModel)

    /** Editing of the list ends (collapse) or starts (expand). */
    abstract fun collapse()

    abstract fun expand()

    /**
     * Each handler sets value, so it must run on the main thread. LiveData keeps the last event,
     * so an observer attached later receives it again.
     */
    fun onItemSelected(experience: WorkExperienceModel) {
        mutableEvents.value = Event.ItemSelect(experience)
    }

    fun onItemRemoved(experience: WorkExperienceModel) {
        mutableEvents.value = Event.ItemRemove(experience)
    }

    fun onAddClick() {
        mutableEvents.value = Event.AddNew
    }

    fun onSkip() {
        mutableEvents.value = Event.SecondStep
    }

    /**
     * By default the state is not loading and the experiences are Empty.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val experiences: ExperienceState = ExperienceState.Empty
    ) {
        /**
         * Replaces both fields in one copy, so a caller cannot update one and forget the other.
         * For example, update(Loaded(items), false) ends loading and shows the list.
         */
        fun update(experiences: ExperienceState, isLoading: Boolean) = copy(isLoading = isLoading, experiences = experiences)
    }

    /**
     * Loaded carries the list, while Empty and Error are singleton objects compared by identity.
     */
    sealed class ExperienceState {
        object Error : ExperienceState()
        object Empty : ExperienceState()
        data class Loaded(val items: List<WorkExperienceModel>) : ExperienceState()
    }

    sealed class Event {
        data class ItemSelect(val experience: WorkExperienceModel) : Event()
        data class ItemRemove(val experience: WorkExperienceModel) : Event()
        object SecondStep : Event()
        object AddNew : Event()
        object ExpansionChanged : Event()
    }
}
