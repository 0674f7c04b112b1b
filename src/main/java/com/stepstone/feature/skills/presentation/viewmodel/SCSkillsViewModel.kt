/*
 * Drives the skills screen state through LiveData. On creation it shows loading and starts a skill
 * synchronisation. When that sync ends, it subscribes to local skills so each emitted list becomes
 * a content or empty state; this happens on success, on failure, and on any error except
 * LogoutError. A LogoutError shows the error state instead and skips the local subscription. Both
 * inner observers write to mutableScreenState, which is the only backing store of screenState, and
 * clearing the view model disposes the local skills subscription.
 */
package com.stepstone.feature.skills.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listing2.SkillModel
import app.session.LogoutError
import com.stepstone.feature.skills.domain.repository.SkillsPageViewTrackingRepository
import app.skills.SkillsViewActions
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter
import app.log.Logger
import com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase
import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsViewModel(
    private val listenForSkillsUseCase: SCListenForSkillsUseCase,
    private val skillsPageViewTrackingRepository: SkillsPageViewTrackingRepository,
    private val skillsSynchronisationUseCase: SCSkillsSynchronisationUseCase,
    private val skillAddLocalUseCase: SCSkillsAddLocalUseCase,
    private val skillsEventTrackingRepository: SkillsViewActions
) : ViewModel() {

    /**
     * Every write uses .value, which LiveData requires to happen on the main thread; internal
     * visibility lets code in the same module set states directly.
     */
    internal val mutableScreenState = MutableLiveData<ViewState>()

    private val screenStateLazy = lazy {
        mutableScreenState
    }

    /**
     * The lazy just returns mutableScreenState, so observers see the same object, typed read-only
     * as LiveData.
     */
    val screenState: LiveData<ViewState>
        get() = screenStateLazy.value

    /**
     * Loading is set before the sync starts, so the screen has a state at once; true makes this
     * first sync go on to listen for local skill changes.
     */
    init {
        showLoading()
        synchroniseSkills(shouldListenOnSkillsChanges = true)
    }

    private fun showSkills(skills: List<SkillModel>) {
        // An empty list gives EmptyState rather than a ContentState holding nothing.
        mutableScreenState.value =
            if (skills.isEmpty()) ViewState.EmptyState
            else ViewState.ContentState(skills = skills)
    }

    private fun showLoading() {
        mutableScreenState.value = ViewState.LoadingState
    }

    fun addSkill(skillName: String) {
        skillAddLocalUseCase.execute(params = skillName)
        skillsEventTrackingRepository.onRetry()
    }

    /**
     * With false the sync result is only logged; with true the local skills subscription is also
     * started once the sync finishes.
     */
    fun synchroniseSkills(shouldListenOnSkillsChanges: Boolean) {
        skillsSynchronisationUseCase.execute(
            observer = SynchronisationObserver(subscribeToSkillChanges = shouldListenOnSkillsChanges),
            params = null
        )
    }

    fun trackSkillsPageView() {
        skillsPageViewTrackingRepository.trackPageView()
    }

    sealed class ViewState {
        class ContentState(val skills: List<SkillModel>) : ViewState()
        object EmptyState : ViewState()
        object LoadingState : ViewState()
        object ErrorState : ViewState()
    }

    private inner class SynchronisationObserver(private val subscribeToSkillChanges: Boolean) : CallbackMaybeObserver<Boolean>() {

        /**
         * Only LogoutError shows the error state; any other error is treated as a failed sync, so
         * cached local skills are still shown.
         */
        override fun onError(throwable: Throwable) {
            when (throwable) {
                is LogoutError -> {
                    mutableScreenState.value = ViewState.ErrorState
                }
                else -> onSynchronisationFinished(wasSuccessful = false)
            }
        }

        override fun onSuccess(wasSuccessful: Boolean) {
            onSynchronisationFinished(wasSuccessful)
        }

        /**
         * Runs for both outcomes, and wasSuccessful is only logged, so a failed sync still leads
         * to showing whatever local skills are emitted.
         */
        private fun onSynchronisationFinished(wasSuccessful: Boolean) {
            Logger.log("Skills synchronisation finished with success: $wasSuccessful")
            if (subscribeToSkillChanges) {
                listenForSkillsUseCase.execute(LocalSkillsObserver())
            }
        }
    }

    private inner class LocalSkillsObserver : SubscriberAdapter<List<SkillModel>>() {
        override fun onNext(skills: List<SkillModel>) {
            Logger.log("Latest local skills: $skills")
            showSkills(skills = skills)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the local skills subscription started after sync, so it stops writing to
        // mutableScreenState.
        listenForSkillsUseCase.dispose()
    }
}
