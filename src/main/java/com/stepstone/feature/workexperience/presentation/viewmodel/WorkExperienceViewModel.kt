/*
 * Drives the work experience list screen: it loads entries through one use case, deletes them
 * through another, keeps the current list in workExperience, and publishes screen states and
 * one-off navigation events for the view. Each load or delete first sets LoadingState, then
 * IdleState when the use case answers, then either ContentState with the list or the outcome
 * chosen by onError. Click handlers record an analytics event before acting, and onCleared
 * disposes both use cases.
 */
package com.stepstone.feature.workexperience.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase
import com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase
import com.stepstone.base.domain.model.WorkExperienceModel

import app.log.Logger
import com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepository
import livedata.SingleLiveEvent
import eventtracking.ProfileEventTrackingRepository

import toothpick.InjectConstructor

@InjectConstructor
class WorkExperienceViewModel(
    private val getWorkExperienceUseCase: SCGetWorkExperienceUseCase,
    private val deleteWorkExperienceUseCase: SCDeleteWorkExperienceUseCase,
     private val workExperiencePageViewTrackingRepository: WorkExperiencePageViewTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
) : ViewModel() {

    /**
     * The view model writes states here, and observers read them through the read-only
     * screenState.
     */
    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<WorkExperienceScreenState>()
    /**
     * Navigation requests go here rather than into screen state, so opening another screen does
     * not replace what the screen shows.
     */
    val navigationEvents = SingleLiveEvent<WorkExperienceNavigationEvent>()
    val screenState: LiveData<WorkExperienceScreenState> by lazy { mutableScreenState }

    /**
     * Local copy of the loaded entries; a delete filters this list instead of fetching it again.
     */
    @VisibleForTesting
    val workExperience = MutableLiveData<List<WorkExperienceModel>>()

    init {
        // Seeded with an empty list so that the non-null assertion in emitLoadedWorkExperiences
        // finds a list even if a delete finishes before any load.
        workExperience.value = emptyList()
    }

    /**
     * The list is trimmed only after the use case reports success; on failure it is left as it
     * was. For example, ids [3, 7, 9] with id 7 deleted become [3, 9], which is emitted as
     * ContentState.
     */
    private fun deleteWorkExperience(id: Int) {
        showLoadingState()
        deleteWorkExperienceUseCase.executeWithActions(
            id,
            {
                showContentState()
                removeWorkExperience(id)
                emitLoadedWorkExperiences()
            },
            {
                showContentState()
                Logger.e(it)
                onError(it)
            },
        )
    }

    private fun removeWorkExperience(id: Int) {
        // Keeps every entry whose id differs, so an id that is not in the list leaves it
        // unchanged, and repeated entries with that id are all removed.
        workExperience.value = workExperience.value?.filter { it.id != id }
    }

    private fun showLoadingState() {
        mutableScreenState.value = WorkExperienceScreenState.LoadingState
    }

    private fun emitLoadedWorkExperiences() {
        // Builds the content state from the stored list rather than from a use case result, so
        // load and delete share the same emission path.
        mutableScreenState.value = WorkExperienceScreenState.ContentState(workExperience.value!!)
    }

    /**
     * Sets IdleState, which each use case callback applies first to leave LoadingState before the
     * content or error outcome is set.
     */
    private fun showContentState() {
        mutableScreenState.value = WorkExperienceScreenState.IdleState
    }

    /**
     * The fetched list replaces the stored one entirely before it is emitted, so earlier local
     * removals are overwritten by the new result.
     */
    fun loadWorkExperiences() {
        showLoadingState()
        getWorkExperienceUseCase.executeWithActions(
            successAction = {
                showContentState()
                workExperience.value = it
                emitLoadedWorkExperiences()
            },
            errorAction = {
                showContentState()
                Logger.e(it)
                onError(it)
            },
        )
    }

    /**
     * Tracking fires before the delete starts, so it is recorded even when the delete then fails.
     */
    fun onDeleteClicked(id: Int) {
        profileEventTrackingRepository.trackDeleteWorkExperience()
        deleteWorkExperience(id)
    }

    fun onAddClicked() {
        profileEventTrackingRepository.trackAddWorkExperience()
        navigationEvents.value =
            WorkExperienceNavigationEvent.AddWorkExperience
    }

    fun onEditClicked(workExperience: WorkExperienceModel) {
        profileEventTrackingRepository.trackEditWorkExperience()
        navigationEvents.value = WorkExperienceNavigationEvent.EditWorkExperience(workExperience)
    }

    fun onViewClicked(workExperience: WorkExperienceModel) {
        navigationEvents.value = WorkExperienceNavigationEvent.ViewWorkExperience(workExperience)
    }

    // Maps the failure cause to a network error, a login request or a generic error
    private fun onError(throwable: Throwable) {
        // Only the cause is inspected; the type of the thrown object itself is not checked.
        if (throwable.cause is NoConnectionError) {
            mutableScreenState.value =
                WorkExperienceScreenState.NetworkErrorState
            return
        }

        if (throwable.cause is AuthFailureError) {
            // Login needs another screen, so this branch emits an event and leaves the screen
            // state at the IdleState set by the callback.
            navigationEvents.value = WorkExperienceNavigationEvent.LoginRequired
            return
        }

        mutableScreenState.value =
            WorkExperienceScreenState.GenericErrorState
    }

    override fun onCleared() {
        super.onCleared()
        // Both use cases are disposed here so no callback runs after the view model is cleared.
        getWorkExperienceUseCase.dispose()
        deleteWorkExperienceUseCase.dispose()
    }

    fun trackPageView() {
        workExperiencePageViewTrackingRepository.trackWorkExperienceView()
    }

    /**
     * One-shot navigation requests; the edit and view variants carry the entry that the next
     * screen is opened with.
     */
    sealed class WorkExperienceNavigationEvent {
        object LoginRequired : WorkExperienceNavigationEvent()
        object AddWorkExperience : WorkExperienceNavigationEvent()
        class EditWorkExperience(val workExperience: WorkExperienceModel) :
            WorkExperienceNavigationEvent()

        class ViewWorkExperience(val workExperience: WorkExperienceModel) :
            WorkExperienceNavigationEvent()
    }

    /**
     * Everything the view can render; only ContentState carries data, namely the list to show.
     */
    sealed class WorkExperienceScreenState {
        object IdleState : WorkExperienceScreenState()
        object GenericErrorState : WorkExperienceScreenState()
        object NetworkErrorState : WorkExperienceScreenState()
        object LoadingState : WorkExperienceScreenState()
        class ContentState(val workExperience: List<WorkExperienceModel>) :
            WorkExperienceScreenState()
    }
}
