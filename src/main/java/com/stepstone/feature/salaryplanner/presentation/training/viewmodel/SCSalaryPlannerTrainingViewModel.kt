package com.stepstone.feature.salaryplanner.presentation.training.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.zipLiveData
import livedata.SingleLiveEvent
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.feature.salaryplanner.common.validation.SCFormValidator
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.core.answers.model.UniversityInstituteAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.UniversityInstituteQuery
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyAnswers
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyStoreRequest
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetUniversityInstitutesAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SurveyStep
import com.stepstone.feature.salaryplanner.ui.model.SCAnswer
import com.stepstone.feature.salaryplanner.ui.training.form.mapper.UniversityInstituteAnswerValue
import com.stepstone.feature.salaryplanner.ui.training.form.mapper.mapFieldOfStudyAnswers
import com.stepstone.feature.salaryplanner.ui.training.form.mapper.mapQualificationAnswers
import com.stepstone.feature.salaryplanner.ui.training.form.mapper.mapTypeOfStudyAnswers
import com.stepstone.feature.salaryplanner.ui.training.form.mapper.mapTypeOfStudyValue
import com.stepstone.feature.salaryplanner.ui.training.form.mapper.mapUniversityInstituteAnswers
import com.stepstone.feature.salaryplanner.ui.training.form.mapper.mapUniversityStateAnswers
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCFieldOfStudyViewState
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCPersonalDetailsViewState
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCQualificationViewState
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCTypeOfStudyViewState
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCUniversityViewState

import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerTrainingViewModel(
    private val getQualificationAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.Qualification>,
    private val getFieldsOfStudyAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.FieldOfStudy>,
    private val getUniversityStateAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.UniversityState>,
    private val getTypeOfStudyAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.TypeOfStudy>,
    private val getUniversityInstitutesAnswersUseCase: SCGetUniversityInstitutesAnswersUseCase,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val trainingFormValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val salaryPlannerPageViewTrackingRepository: PageViewRepository
) : SCLifecycleViewModel() {

    inner class QualificationsObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            qualifications.setValue(mapQualificationAnswers(result))
        }
    }

    inner class FieldsOfStudyObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            fieldsOfStudy.setValue(mapFieldOfStudyAnswers(result))
        }
    }

    inner class UniversityStatesObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            universityStates.setValue(mapUniversityStateAnswers(result))
        }
    }

    inner class TypeOfStudyObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            typeOfStudy.setValue(mapTypeOfStudyAnswers(result))
        }
    }

    inner class UniversityInstitutesObserver : RxObserver<List<UniversityInstituteAnswer>>() {
        override fun onSuccess(result: List<UniversityInstituteAnswer>) {
            super.onSuccess(result)
            universityInstitutes.setValue(mapUniversityInstituteAnswers(result))
        }
    }

    /**
     * Matches stored ids against whichever answer lists have already loaded; a selection is only
     * as good as the list present when this runs.
     */
    inner class SurveyObserver : RxObserver<SurveyResponse>() {
        // Restores the previously stored answers into the form selections
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            val survey = result.survey
            // With no loaded list or no matching id, this selection is left unchanged rather than
            // cleared.
            qualifications.value?.firstOrNull {
                it.value.id == survey.qualificationId
            }?.let {
                personalDetails.selection.b(it)
            }
            // Unlike the step above, a missing list or id here passes null, which clears this
            // selection.
            qualificationState.selection.b(
                fieldsOfStudy.value?.firstOrNull {
                    it.value.id == survey.fieldOfStudyId
                }
            )
            fieldOfStudyState.selection.b(
                universityStates.value?.firstOrNull {
                    it.value.id == survey.universityStateId
                }
            )
            universityState.selection.b(mapTypeOfStudyValue(survey.typeOfStudyId))
            // Built straight from the stored id, so it is restored even before the institute list
            // has loaded.
            typeOfStudyState.selection.b(
                SCAnswer(UniversityInstituteAnswerValue(survey.universityInstituteId), survey.universityInstituteId)
            )
        }
    }

    /**
     * Starts at false and is shared by every step state below, so they all see one loading flag.
     */
    private var loading = MutableLiveData<Boolean>().also { it.setValue(false) }
    private val qualifications = MutableLiveData<List<SCAnswer>>()
    private val fieldsOfStudy = MutableLiveData<List<SCAnswer>>()
    private val universityStates = MutableLiveData<List<SCAnswer>>()
    private val typeOfStudy = MutableLiveData<List<SCAnswer>>()
    private val universityInstitutes = MutableLiveData<List<SCAnswer>>()

    /**
     * The steps form a chain through previousStepCompleted. Qualification and field of study both
     * follow personal details, university follows field of study, and type of study follows
     * university.
     */
    val personalDetails = SCPersonalDetailsViewState()
    val qualificationState = SCQualificationViewState(previousStepCompleted = personalDetails.completed, loading = loading)
    val fieldOfStudyState = SCFieldOfStudyViewState(previousStepCompleted = personalDetails.completed, loading = loading)
    val universityState = SCUniversityViewState(previousStepCompleted = fieldOfStudyState.completed, loading = loading)
    val typeOfStudyState = SCTypeOfStudyViewState(previousStepCompleted = universityState.completed, loading = loading)
    /**
     * Single-shot event, so a validity result is delivered once and not replayed to a new
     * observer.
     */
    val formValidity = SingleLiveEvent<Boolean>()

    private fun loadQualifications() {
        getQualificationAnswersUseCase(QualificationsObserver(), AnswerType.Qualification)
    }

    private fun loadFieldsOfStudy() {
        getFieldsOfStudyAnswersUseCase(FieldsOfStudyObserver(), AnswerType.FieldOfStudy)
    }

    private fun loadUniversityStates() {
        getUniversityStateAnswersUseCase(UniversityStatesObserver(), AnswerType.UniversityState)
    }

    private fun loadTypeOfStudy() {
        getTypeOfStudyAnswersUseCase(TypeOfStudyObserver(), AnswerType.TypeOfStudy)
    }

    private fun loadSurvey() {
        // A missing user is not an early exit; the survey request goes out with a null user id.
        val user = userProvider.currentUser()
        getSurveyUseCase(SurveyObserver(), user?.userId())
    }

    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.trackTrainingPageView()
    }

    /**
     * Reads the selected ids as they are at this moment, including unfilled ones.
     */
    fun saveSurvey() {
        val survey = SurveyAnswers(
            gender = personalDetails.selectedId,
            qualificationId = qualificationState.selectedId,
            fieldOfStudyId = fieldOfStudyState.selectedId,
            universityId = universityState.selectedId,
            instituteId = typeOfStudyState.selectedId
        )
        val request = SurveyStoreRequest(surveyAnswers = survey)
        val surveyStep = SurveyStep.TRAINING
        // Both stores are fire-and-forget, with default observers, and neither waits for the
        // other.
        storeSurveyUseCase(RxCompletableObserver(), request)
        storeSurveyStepUseCase(RxCompletableObserver(), surveyStep)
    }

    /**
     * Re-queries institutes whenever either combined selection changes, but only once
     * universityState is filled. Each change issues a new request.
     */
    fun observeSelections(lifecycleOwner: LifecycleOwner) {
        universityState.selection
            .zipLiveData(fieldOfStudyState.selection)
            .observe(lifecycleOwner, Observer {
                if (universityState.isFilled()) {
                    // it.first and it.second come from the combined pair, in the order the two
                    // selections are combined above.
                    val universityId = it.first
                    val fieldOfStudyId = it.second.value
                    val queryModel = UniversityInstituteQuery(universityId = universityId, fieldOfStudyId = fieldOfStudyId)
                    getUniversityInstitutesAnswersUseCase(UniversityInstitutesObserver(), queryModel)
                }
            })
    }

    /**
     * Hands the validator every step form in display order; validateForm relies on this list
     * having been set first.
     */
    override fun initialize() {
        super.initialize()

        val forms = listOf(
            personalDetails,
            qualificationState,
            fieldOfStudyState,
            universityState,
            typeOfStudyState
        )
        trainingFormValidator.initForms(forms)
    }

    /**
     * validate() must run before isFormValid() so the reported result reflects the current
     * selections.
     */
    fun validateForm() {
        trainingFormValidator.validate()
        formValidity.setValue(trainingFormValidator.isFormValid())
    }

    fun getQualifications(): MutableLiveData<List<SCAnswer>> = qualifications

    fun getFieldsOfStudy(): MutableLiveData<List<SCAnswer>> = fieldsOfStudy

    fun getUniversityStates(): MutableLiveData<List<SCAnswer>> = universityStates

    fun getTypeOfStudy(): MutableLiveData<List<SCAnswer>> = typeOfStudy

    fun getUniversityInstitutes(): MutableLiveData<List<SCAnswer>> = universityInstitutes

    fun getLoading(): MutableLiveData<Boolean> = loading

    /**
     * Releases the subscriptions of the answer-list use cases when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getQualificationAnswersUseCase.dispose()
        getFieldsOfStudyAnswersUseCase.dispose()
        getUniversityStateAnswersUseCase.dispose()
        getTypeOfStudyAnswersUseCase.dispose()
        getUniversityInstitutesAnswersUseCase.dispose()
    }

    /**
     * Loads all four answer lists and the stored survey together, so the survey may arrive before
     * some lists. Each list value is then still null and its restored selection comes out null.
     */
    override fun onCreate() {
        super.onCreate()
        loadQualifications()
        loadFieldsOfStudy()
        loadUniversityStates()
        loadTypeOfStudy()
        loadSurvey()
    }

    /**
     * Every stop stores the current answers and the step, so leaving the screen saves progress
     * without an explicit submit.
     */
    override fun onStop() {
        super.onStop()
        saveSurvey()
    }
}
