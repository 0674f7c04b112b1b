/*
 * Backs the current-job step of the salary planner. onCreate starts two loads: the employment
 * status options, published through answers, and the stored survey of the current user, which
 * prefills the employment status and the weekly hours. initialize hands both form states to the
 * validator, and validateCurrentJob relies on that list being set first. saveCurrentJob merges
 * both states into one survey and starts two independent stores: the answers, and the CURRENT_JOB
 * step marker.
 */
package com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel

import androidx.lifecycle.MutableLiveData

import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.base.domain.repository.PreferencesRepository
import livedata.SingleLiveEvent
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.feature.salaryplanner.common.validation.SCFormValidator
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType.EmploymentStatus
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyAnswers
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyStoreRequest
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SurveyStep
import com.stepstone.feature.salaryplanner.ui.currentjob.form.mapper.toSCSalaryPlannerAnswer
import com.stepstone.feature.salaryplanner.ui.currentjob.form.mapper.toSCSalaryPlannerAnswers
import com.stepstone.feature.salaryplanner.ui.currentjob.form.state.CurrentJobState
import com.stepstone.feature.salaryplanner.ui.currentjob.form.state.SalaryState
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer

import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerCurrentJobViewModel(
    private val getEmploymentStatusAnswersUseCase: SCGetAnswersByTypeUseCase<EmploymentStatus>,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val featureResolver: FeatureResolver,
    private val currentJobValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val salaryPlannerPageViewTrackingRepository: PageViewRepository
) : SCLifecycleViewModel() {

    /**
     * Filled only by AnswersObserver, as the mapped employment status options.
     */
    val answers = MutableLiveData<List<SCSalaryPlannerAnswer>>()

    val currentJobState = CurrentJobState()
    /**
     * Gets the same employmentStatusValidatable object as currentJobState, so setting the status
     * in one state is seen by the other.
     */
    val salaryState = SalaryState(employmentStatusValidatable = currentJobState.employmentStatusValidatable)
    /**
     * A one-off event, so each validation result is delivered once and not replayed to a new
     * observer.
     */
    val validationState = SingleLiveEvent<Boolean>()

    private fun loadEmploymentStatusAnswers() {
        getEmploymentStatusAnswersUseCase.execute(AnswersObserver(), EmploymentStatus)
    }

    private fun loadSurvey() {
        // The user id is passed as is, so it is null when userProvider has no user.
        getSurveyUseCase.execute(SurveyObserver(), userProvider.user?.id)
    }

    fun saveCurrentJob() {
        // Builds one SurveyAnswers from the current-job answers followed by the salary answer.
        val survey = SurveyAnswers(currentJobState.currentJobAnswers + salaryState.currentJobSalary)
        val surveyStoreRequest = SurveyStoreRequest(answers = survey)
        // This call and the next both use plain observers and neither waits for the other, so no
        // order between the two stores is guaranteed.
        storeSurveyUseCase.execute(RxCompletableObserver(), surveyStoreRequest)
        storeSurveyStepUseCase.execute(RxCompletableObserver(), SurveyStep.CURRENT_JOB)
    }

    fun showExplanationSheetOnce(action: () -> Unit) {
        // The flag is set before action runs. A later call skips the action once the resolver
        // reports the flag as set.
        if (!featureResolver.getGvFeatureFlag(FeatureFlag.EXPLANATION_SHEET_DISPLAYED)) {
            preferencesRepository.setFeatureEnabled(FeatureFlag.EXPLANATION_SHEET_DISPLAYED, true)
            action.invoke()
        }
    }

    fun updateHours(hours: String) {
        salaryState.hoursInWeekValidatable.setValue(hours)
    }

    override fun initialize() {
        super.initialize()
        // Both states are validated from here on; validateCurrentJob only covers states registered
        // by this call.
        currentJobValidator.setValidatables(listOf(salaryState, currentJobState))
    }

    fun validateCurrentJob() {
        // validateAll must run before isValid, so the published result matches the current field
        // values.
        currentJobValidator.validateAll()
        validationState.setValue(currentJobValidator.isValid())
    }

    override fun onCreate() {
        super.onCreate()
        // Both loads start together and finish in any order; each observer writes only its own
        // fields.
        loadEmploymentStatusAnswers()
        loadSurvey()
    }

    override fun onCleared() {
        super.onCleared()
        // The loading use cases are disposed here; the stores started by saveCurrentJob are left
        // to finish, so the answers and the step are kept when the screen goes away.
        getEmploymentStatusAnswersUseCase.dispose()
        getSurveyUseCase.dispose()
    }

    inner class AnswersObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            answers.value = result.toSCSalaryPlannerAnswers()
        }
    }

    inner class SurveyObserver : RxObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            val survey = result.survey
            // A missing EMPLOYMENT_STATUS key makes the map lookup null before it reaches the
            // mapper.
            currentJobState.employmentStatusValidatable.setValue(survey.answers[CurrentJobState.EMPLOYMENT_STATUS].toSCSalaryPlannerAnswer())
            // A missing HOURS_IN_WEEK key becomes "", so the field is set to empty and not null.
            salaryState.hoursInWeekValidatable.setValue(survey.answers[SalaryState.HOURS_IN_WEEK].orEmpty())
        }
    }

    /**
     * Called by the screen; it only forwards to the tracking repository.
     */
    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.trackCurrentJob()
    }
}
