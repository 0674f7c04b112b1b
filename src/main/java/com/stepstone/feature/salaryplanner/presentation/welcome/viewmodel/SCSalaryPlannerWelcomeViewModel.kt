package com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCStoreAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCCreateSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SurveyStep
import toothpick.InjectConstructor

/**
 * The planner's start screen: offers to continue a survey left off at a step, and on start fetches the answer
 * lists and creates the user's survey before the questionnaire opens.
 */
@InjectConstructor
class SCSalaryPlannerWelcomeViewModel(
    private val getSurveyStepUseCase: SCGetSurveyStepUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val deleteStoredSurveyUseCase: SCDeleteStoredSurveyUseCase,
    private val storeAnswersUseCase: SCStoreAnswersUseCase,
    private val createSurveyUseCase: SCCreateSurveyUseCase,
    private val userProvider: SCUserProvider,
    private val pageViewRepository: PageViewRepository
) : SCLifecycleViewModel() {

    sealed class ViewState {
        object LoadingState : ViewState()
        object ReadyState : ViewState()
        object ErrorState : ViewState()
    }

    private val storeResult = MutableLiveData<Boolean>()
    private val viewState = MutableLiveData<ViewState>()
    private val existingSurveyPrompt = MutableLiveData<Boolean>()

    /** The step an interrupted survey was left at. */
    val surveyStep = MutableLiveData<SurveyStep>()

    fun getStoreResult(): LiveData<Boolean> = storeResult

    fun getViewState(): LiveData<ViewState> = viewState

    fun getExistingSurveyPrompt(): LiveData<Boolean> = existingSurveyPrompt

    override fun initialize() {
        super.initialize()
        pageViewRepository.trackWelcome()
        getSurveyStepUseCase.execute(SurveyStepObserver(), Unit)
    }

    /** Fetches and keeps the answer lists, then creates the survey; the store result turns true when both are done. */
    fun startSurvey() {
        viewState.value = ViewState.LoadingState
        storeAnswersUseCase.execute(StoreAnswersObserver(), null)
    }

    fun onSurveyStarted() {
        storeResult.value = false
    }

    /** The user starts over: the survey and the step kept from the earlier pass are forgotten. */
    fun discardExistingSurvey() {
        existingSurveyPrompt.value = false
        deleteStoredSurveyUseCase.execute(RxCompletableObserver(), Unit)
        storeSurveyStepUseCase.execute(RxCompletableObserver(), SurveyStep.NONE)
    }

    /** Leaving the screen drops the calls still running, so no navigation happens afterwards. */
    fun onBackNavigation() {
        storeAnswersUseCase.clear()
        createSurveyUseCase.clear()
    }

    override fun onCleared() {
        super.onCleared()
        getSurveyStepUseCase.dispose()
        storeSurveyStepUseCase.dispose()
        deleteStoredSurveyUseCase.dispose()
        storeAnswersUseCase.dispose()
        createSurveyUseCase.dispose()
    }

    inner class SurveyStepObserver : RxObserver<SurveyStep>() {
        override fun onSuccess(t: SurveyStep) {
            super.onSuccess(t)
            surveyStep.value = t
            existingSurveyPrompt.value = t != SurveyStep.NONE
        }
    }

    inner class StoreAnswersObserver : RxCompletableObserver() {
        override fun onComplete() {
            super.onComplete()
            createSurveyUseCase.execute(CreateSurveyObserver(), userProvider.user?.id)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            viewState.value = ViewState.ErrorState
        }
    }

    inner class CreateSurveyObserver : RxCompletableObserver() {
        override fun onComplete() {
            super.onComplete()
            viewState.value = ViewState.ReadyState
            storeResult.value = true
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            viewState.value = ViewState.ErrorState
        }
    }
}
