/*
 * Holds the CV skills screen state. loadSkills subscribes to the repository's skill stream and
 * pushes each set into skills, and a forever observer turns each set into a DataState, which
 * noDataState maps to a boolean. Editing calls set the repository's editing flag and then send a
 * one-shot EditState. Add and remove go straight to the repository, and their results come back
 * through the stream.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent
import com.stepstone.feature.login.cvverification.domain.model.CvSkill
import com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository
import io.reactivex.disposables.Disposable
import toothpick.InjectConstructor

@InjectConstructor
class CvSkillsViewModel(
    private val repository: CvParsingRepository
) : ViewModel() {

    // Data management

    private val skills = MutableLiveData<List<CvSkill>>()
    /**
     * An empty list gives NoData, and any other list gives ShowData with that same list. For
     * example, a single skill gives ShowData([skill]), so noDataState is false.
     */
    private val skillsObserver = Observer<List<CvSkill>> {
        if (it.isEmpty()) {
            state.value = DataState.NoData
        } else {
            state.value = DataState.ShowData(it)
        }
    }

    fun getSkills(): LiveData<List<CvSkill>> = skills

    /**
     * Calling this again disposes the earlier subscription and keeps only the latest.
     */
    fun loadSkills() {
        subscription?.dispose()
        subscription = repository.observeSkills().subscribe { skillSet -> skills.value = skillSet }
    }

    // Repository subscription

    private var subscription: Disposable? = null

    override fun onCleared() {
        subscription?.dispose()
    }

    // Editing management

    private val events = SingleLiveEvent<EditState>()

    fun getEvents(): SingleLiveEvent<EditState> = events

    fun startEditing() {
        repository.setSkillsEditing(true)
        updateState(StartEditingProvider)
    }

    fun stopEditing() {
        repository.setSkillsEditing(false)
        updateState(StopEditingProvider)
    }

    fun resetState() {
        updateState(IdleStateProvider)
    }

    fun addSkill(skill: String) {
        repository.addSkill(skill)
    }

    fun removeSkill(skill: CvSkill) {
        // A skill without an id throws IllegalArgumentException before the repository is reached.
        val id = skill.id ?: throw IllegalArgumentException()
        repository.removeSkill(id)
    }

    private fun updateState(pr: () -> EditState) {
        events.value = pr()
    }

    // No data mapping

    private val state = MutableLiveData<DataState>()
    /**
     * This is derived lazily: it emits only while it is observed, and only after state has its
     * first value.
     */
    private val noDataState = state.map(NoDataMapper::apply)

    fun getState(): LiveData<DataState> = state
    fun getNoDataState(): LiveData<Boolean> = noDataState

    sealed class DataState {

        data class ShowData(val data: List<CvSkill>) : DataState()

        object NoData : DataState()

    }

    sealed class EditState {

        object IdleState : EditState()

        object ViewingState : EditState()

    }

    /**
     * This sits after every field, so state and the observer exist when it registers. skills
     * starts with no value, so nothing is dispatched yet.
     */
    init {
        skills.observeForever(skillsObserver)
    }
}
