package com.stepstone.feature.salaryplanner.presentation.salary.viewmodel

import androidx.lifecycle.MutableLiveData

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
import com.stepstone.feature.salaryplanner.ui.answers.Answer
import com.stepstone.feature.salaryplanner.ui.salary.form.field.ExperienceField
import com.stepstone.feature.salaryplanner.ui.salary.form.field.IndustryField
import com.stepstone.feature.salaryplanner.ui.salary.form.field.JobTitleField
import com.stepstone.feature.salaryplanner.ui.salary.form.field.LocationField
import com.stepstone.feature.salaryplanner.ui.salary.form.field.ManagementField
import com.stepstone.feature.salaryplanner.ui.salary.form.mapper.AnswerMapper
import com.stepstone.feature.salaryplanner.ui.salary.form.mapper.DefaultOptionsMapper
import com.stepstone.feature.salaryplanner.ui.salary.form.mapper.IncreasesMapper

import toothpick.InjectConstructor

/**
 * Holds the salary step of the planner: loads answer lists and the saved survey into the form
 * fields, validates them, and stores the answers and step on stop.
 */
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

    val satisfactionItems = MutableLiveData<List<Answer>>()

    val increaseItems = MutableLiveData<List<Answer>>()

    val defaultOptions = MutableLiveData<List<Answer>>()

    val industryForm = IndustryField()

    val experienceForm = ExperienceField()

    /**
     * Built from industryForm.input, so industryForm must be created first; moving it above that
     * line would read an uninitialised property.
     */
    val locationForm = LocationField(industryField = industryForm.input)

    val jobTitleForm = JobTitleField()

    val managementForm = ManagementField()

    val validityState = SingleLiveEvent<Boolean>()

    override fun onCreate() {
        super.onCreate()
        // The three loads run side by side and their callbacks may arrive in any order.
        loadDefaultOptions()
        loadSatisfactionAnswers()
        loadSalaryIncreases()
        loadSurvey()
    }

    override fun onStop() {
        super.onStop()
        // Every stop stores the current form, including half-filled ones; ids that are not numeric
        // go out as null through toIntOrNull.
        submitSurvey()
    }

    private fun loadSalaryIncreases() {
        getSalaryIncreasesAnswersUseCase.execute(IncreasesAnswersCallback(), AnswerType.Increases)
    }

    private fun loadSatisfactionAnswers() {
        getSalarySatisfactionAnswersUseCase.execute(SatisfactionAnswersCallback(), AnswerType.Satisfaction)
    }

    private fun loadDefaultOptions() {
        // Filled synchronously, so the default options are ready before any of the async loads
        // return.
        defaultOptions.setValue(DefaultOptionsMapper.Default.create())
    }

    private fun loadSurvey() {
        // A missing profile passes a null id on to the use case.
        getSurveyUseCase.execute(SurveyCallback(), userProvider.getUserProfile()?.id)
    }

    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.track()
    }

    fun submitSurvey() {
        storeSurveyUseCase.execute(
            RxCompletableObserver(),
            SurveyStoreRequest(
                answers = SurveyAnswers(
                    locationId = locationForm.value()?.toIntOrNull(),
                    jobTitleId = jobTitleForm.value()?.toIntOrNull(),
                    managementId = managementForm.value(),
                    experienceId = experienceForm.value()
                )
            )
        )

        // The step is stored on its own completable, separate from the answers, so one can succeed
        // while the other fails.
        storeSurveyStepUseCase.execute(
            RxCompletableObserver(),
            SurveyStep.SALARY
        )
    }

    override fun initialize() {
        super.initialize()
        // The validator only checks these five fields; a new field must be added here, or
        // validateForm ignores it.
        salaryFormValidator.setValidatables(listOf(industryForm, experienceForm, locationForm, jobTitleForm, managementForm))
    }

    fun validateForm() {
        salaryFormValidator.validateAll()
        // validateAll runs first so isValid reflects the current input; SingleLiveEvent delivers
        // the result once per call.
        validityState.setValue(salaryFormValidator.isValid())
    }

    override fun onCleared() {
        super.onCleared()
        // Only the two answer use cases are disposed here, so a survey load or store still running
        // is not cancelled by this method.
        getSalarySatisfactionAnswersUseCase.dispose()
        getSalaryIncreasesAnswersUseCase.dispose()
    }

    @Suppress("NestedBlockDepth")
    inner class SurveyCallback : RxObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            result.survey.let { survey ->
                experienceForm.input.b(AnswerMapper.map(survey.experienceOptions))
                // A zero id is treated as "no stored answer" and leaves the field as it is, so an
                // earlier value is not overwritten with "0".
                if (survey.locationId != 0) {
                    locationForm.input.b(survey.locationId.toString())
                }
                if (survey.jobTitleId != 0) {
                    jobTitleForm.input.b(survey.jobTitleId.toString())
                }
                // Matches against increaseItems, not a management list, so before the increases
                // answers arrive this sets null; the result also depends on which request finishes
                // first.
                managementForm.input.b(increaseItems.value?.firstOrNull { it.question.id == survey.managementId })
            }
        }
    }

    inner class IncreasesAnswersCallback : RxObserver<List<DomainAnswer>>() {
        override fun onSuccess(result: List<DomainAnswer>) {
            super.onSuccess(result)
            increaseItems.setValue(IncreasesMapper.map(result))
        }
    }

    inner class SatisfactionAnswersCallback : RxObserver<List<DomainAnswer>>() {
        override fun onSuccess(result: List<DomainAnswer>) {
            super.onSuccess(result)
            satisfactionItems.setValue(AnswerMapper.map(result))
        }
    }
}
