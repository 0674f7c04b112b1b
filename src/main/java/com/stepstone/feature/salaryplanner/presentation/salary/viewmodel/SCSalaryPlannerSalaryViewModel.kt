/*
 * Backs the salary step of the survey by loading two answer-option lists and any stored survey,
 * then restoring the four inputs from it. The three loads run independently, and each result
 * arrives in an inner callback class. Those callbacks share storedAnswers, so the stored choice is
 * restored whichever result comes last. On every stop the four inputs are stored as one survey
 * request, and the step is recorded as SALARY. validateForm depends on initialize having
 * registered the same four inputs with the validator.
 */
package com.stepstone.feature.salaryplanner.presentation.salary.viewmodel

import livedata.SingleLiveEvent
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.feature.salaryplanner.common.validation.SCFormValidator
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.core.answers.model.Answer as DomainAnswer
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyAnswers
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyStoreRequest
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SurveyStep
import com.stepstone.feature.salaryplanner.ui.about.form.input.AmountInput
import com.stepstone.feature.salaryplanner.ui.about.form.input.AnswerInput
import com.stepstone.feature.salaryplanner.ui.about.form.input.surveyAnswersOf
import com.stepstone.feature.salaryplanner.ui.summary.state.surveyKey

import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerSalaryViewModel(
    private val getSalarySatisfactionAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.Satisfaction>,
    private val getSalaryIncreasesAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.Increases>,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val salaryFormValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val salaryPlannerPageViewTrackingRepository: PageViewRepository
) : SCLifecycleViewModel() {

    /**
     * The survey key for the Satisfaction type is also the key the callbacks use to find this
     * input's stored answer.
     */
    val satisfactionForm = AnswerInput(AnswerType.Satisfaction.surveyKey())

    val increasesForm = AnswerInput(AnswerType.Increases.surveyKey())

    /**
     * "salary" is the key looked up in storedAnswers when SurveyCallback restores this input.
     */
    val salaryForm = AmountInput("salary")

    /** The variable part of the salary may be left open. */
    val salaryVariablesForm = AmountInput("salaryVariables", required = false)

    /**
     * This map stays empty until SurveyCallback succeeds, so an answer list that arrives first
     * restores its input with null.
     */
    private var storedAnswers: Map<String, String> = emptyMap()

    /**
     * This one-shot event carries the validator's result each time validateForm runs.
     */
    val validityState = SingleLiveEvent<Boolean>()

    /**
     * No load waits for another, so the three callbacks can complete in any order.
     */
    override fun onCreate() {
        super.onCreate()
        loadSatisfactionAnswers()
        loadSalaryIncreases()
        loadSurvey()
    }

    /**
     * Storing happens on every stop, so leaving the screen saves the current inputs without an
     * explicit submit.
     */
    override fun onStop() {
        super.onStop()
        submitSurvey()
    }

    private fun loadSalaryIncreases() {
        getSalaryIncreasesAnswersUseCase.execute(IncreasesAnswersCallback(), AnswerType.Increases)
    }

    private fun loadSatisfactionAnswers() {
        getSalarySatisfactionAnswersUseCase.execute(SatisfactionAnswersCallback(), AnswerType.Satisfaction)
    }

    private fun loadSurvey() {
        // The user id is null when no user is present, and it is passed on as it is.
        getSurveyUseCase.execute(SurveyCallback(), userProvider.user?.id)
    }

    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.trackSalary()
    }

    /**
     * Two separate stores are started: the survey answers built from all four inputs, then the
     * step marker. Neither call waits for the other.
     */
    fun submitSurvey() {
        storeSurveyUseCase.execute(
            RxCompletableObserver(),
            SurveyStoreRequest(
                answers = SurveyAnswers(surveyAnswersOf(satisfactionForm, increasesForm, salaryForm, salaryVariablesForm))
            )
        )

        storeSurveyStepUseCase.execute(
            RxCompletableObserver(),
            SurveyStep.SALARY
        )
    }

    override fun initialize() {
        super.initialize()
        // The validator only checks these four fields; a new field must be added here, or
        // validateForm ignores it.
        salaryFormValidator.setValidatables(listOf(satisfactionForm, increasesForm, salaryForm, salaryVariablesForm))
    }

    /**
     * isValid is read only after validateAll, so the posted value covers the inputs as they are
     * now.
     */
    fun validateForm() {
        salaryFormValidator.validateAll()
        validityState.setValue(salaryFormValidator.isValid())
    }

    /**
     * Only the two answer-list use cases are disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        getSalarySatisfactionAnswersUseCase.dispose()
        getSalaryIncreasesAnswersUseCase.dispose()
    }

    inner class SurveyCallback : RxObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            // The answer lists may arrive later: each picks its stored answer again then.
            storedAnswers = result.survey.answers
            // A key absent from the stored map gives null, which is the value restore receives for
            // that input.
            listOf(satisfactionForm, increasesForm, salaryForm, salaryVariablesForm).forEach { it.restore(storedAnswers[it.key]) }
        }
    }

    inner class IncreasesAnswersCallback : RxObserver<List<DomainAnswer>>() {
        override fun onSuccess(result: List<DomainAnswer>) {
            super.onSuccess(result)
            // The option list is set before restore runs, so the stored choice is applied once the
            // options are present.
            increasesForm.answers.setValue(result)
            increasesForm.restore(storedAnswers[increasesForm.key])
        }
    }

    inner class SatisfactionAnswersCallback : RxObserver<List<DomainAnswer>>() {
        override fun onSuccess(result: List<DomainAnswer>) {
            super.onSuccess(result)
            // This mirrors IncreasesAnswersCallback for the satisfaction input.
            satisfactionForm.answers.setValue(result)
            satisfactionForm.restore(storedAnswers[satisfactionForm.key])
        }
    }
}
