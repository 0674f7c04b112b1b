package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository
import io.reactivex.disposables.Disposable
import toothpick.InjectConstructor

@InjectConstructor
class CvWorkExperienceVerificationViewModel(
    private val repository: CvParsingRepository
) : WorkExperienceListViewModel() {

    private val experiences = MutableLiveData<List<WorkExperienceModel>>()

    /**
     * The state must be set before the observer is added. currentState force-unwraps it, and
     * renderExperiences reads it.
     */
    init {
        experienceStateSubject().value = ViewState()
        experiences.observeForever { renderExperiences(it) }
    }

    private val currentState: ViewState
        get() = experienceStateSubject().value!!

    /**
     * An empty list can always go on; a non-empty one only when the mapper reports it complete.
     */
    private fun renderExperiences(items: List<WorkExperienceModel>) {
        if (items.isEmpty()) {
            experienceStateSubject().postValue(currentState.update(ExperienceState.Empty, true))
        } else {
            experienceStateSubject().postValue(currentState.update(ExperienceState.Loaded(items), WorkExperienceModelMapper.isComplete(items)))
        }
    }

    override fun removeExperience(workExperience: WorkExperienceModel) {
        // Entries are deleted by job title; an entry without a title is matched by the empty title.
        repository.deleteExperience(workExperience.jobTitle.orEmpty())
    }

    override fun loadExperiences() {
        // Each call disposes the stored subscription before replacing it.
        disposable?.dispose()
        disposable = repository.observeExperiences()
            .subscribe {
                experiences.postValue(WorkExperienceModelMapper.map(it))
            }
    }

    private var disposable: Disposable? = null

    override fun onCleared() {
        disposable?.dispose()
    }

    override fun collapse() {
        repository.setEditable(false)
        postState { Event.ExpansionChanged }
    }

    override fun expand() {
        repository.setEditable(true)
        postState { Event.ExpansionChanged }
    }

    /**
     * Sets the value synchronously, so this must be called on the main thread.
     */
    private fun postState(state: () -> Event) {
        eventSubject().value = state()
    }
}
