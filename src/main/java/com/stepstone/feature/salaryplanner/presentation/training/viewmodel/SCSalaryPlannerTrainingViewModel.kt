/*
 * Drives the training step of a salary planner survey. On creation it requests four answer lists
 * and the user's stored survey, then puts each question's earlier selection back from the shared
 * storedAnswers map. Whichever of an answer list and the survey arrives second repeats that
 * restore, so both are in place by then. When observeSelections is attached, choosing both a
 * university type and a field of study starts an institute lookup whose names come out through
 * getUniversityInstitutes. initialize must run before validateForm, and every onStop stores the
 * answers and marks the training step.
 */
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
import com.stepstone.feature.salaryplanner.ui.about.form.input.AnswerInput
import com.stepstone.feature.salaryplanner.ui.about.form.input.surveyAnswersOf
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCFieldOfStudyViewState
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCQualificationViewState
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCTypeOfStudyViewState
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCUniversityInstituteViewState
import com.stepstone.feature.salaryplanner.ui.training.form.state.SCUniversityViewState

import toothpick.InjectConstructor

/**
 * Toothpick builds this through constructor injection. Each answer list has its own
 * SCGetAnswersByTypeUseCase, told apart only by its AnswerType parameter.
 */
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

    /**
     * The four answer observers share one pattern: publish the loaded list, then restore that
     * question's stored answer by its key.
     */
    inner class QualificationsObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            // The list is published before restore so that the restore runs with the options
            // loaded. If the survey has not arrived yet, storedAnswers is still empty and the
            // lookup yields null; SurveyObserver restores again later.
            qualificationState.answers.setValue(result)
            qualificationState.restore(storedAnswers[qualificationState.key])
        }
    }

    inner class FieldsOfStudyObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            fieldOfStudyState.answers.setValue(result)
            fieldOfStudyState.restore(storedAnswers[fieldOfStudyState.key])
        }
    }

    inner class UniversityStatesObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            universityState.answers.setValue(result)
            universityState.restore(storedAnswers[universityState.key])
        }
    }

    inner class TypeOfStudyObserver : RxObserver<List<Answer>>() {
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            typeOfStudyState.answers.setValue(result)
            typeOfStudyState.restore(storedAnswers[typeOfStudyState.key])
        }
    }

    inner class UniversityInstitutesObserver : RxObserver<List<UniversityInstituteAnswer>>() {
        override fun onSuccess(result: List<UniversityInstituteAnswer>) {
            super.onSuccess(result)
            // Only each institute's text is published; the rest of UniversityInstituteAnswer is
            // dropped, and instituteState is not restored here.
            universityInstitutes.setValue(result.map { it.text })
        }
    }

    /**
     * Picks the stored answers in whichever answer lists have already loaded; the others pick
     * theirs when they arrive.
     */
    inner class SurveyObserver : RxObserver<SurveyResponse>() {
        // Restores the previously stored answers into the form selections
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            // The map is stored before the loop so that answer lists arriving after this point
            // restore from it too.
            storedAnswers = result.survey.answers
            (questions + instituteState).forEach { it.restore(storedAnswers[it.key]) }
        }
    }

    /**
     * Maps each input's key to its stored answer. It stays empty until SurveyObserver succeeds,
     * and a missing key gives null.
     */
    private var storedAnswers: Map<String, String> = emptyMap()
    /**
     * Backing data for getUniversityInstitutes, filled only by UniversityInstitutesObserver.
     */
    private val universityInstitutes = MutableLiveData<List<String>>()

    /**
     * The step's questions in display order; the institutes are listed for the chosen field of
     * study and type of university (observeSelections).
     */
    val qualificationState = SCQualificationViewState()
    val fieldOfStudyState = SCFieldOfStudyViewState()
    val universityState = SCUniversityViewState()
    val typeOfStudyState = SCTypeOfStudyViewState()
    val instituteState = SCUniversityInstituteViewState()

    /**
     * Builds a fresh list on each read. Together with instituteState, it gives the same five
     * inputs to the survey restore, saveSurvey and the validator.
     */
    private val questions: List<AnswerInput>
        get() = listOf(qualificationState, fieldOfStudyState, universityState, typeOfStudyState)

    /**
     * Emitted once per validateForm call with the validator's verdict.
     */
    val formValidity = SingleLiveEvent<Boolean>()

    private fun loadQualifications() {
        getQualificationAnswersUseCase.execute(QualificationsObserver(), AnswerType.Qualification)
    }

    private fun loadFieldsOfStudy() {
        getFieldsOfStudyAnswersUseCase.execute(FieldsOfStudyObserver(), AnswerType.FieldOfStudy)
    }

    private fun loadUniversityStates() {
        getUniversityStateAnswersUseCase.execute(UniversityStatesObserver(), AnswerType.UniversityState)
    }

    private fun loadTypeOfStudy() {
        getTypeOfStudyAnswersUseCase.execute(TypeOfStudyObserver(), AnswerType.TypeOfStudy)
    }

    private fun loadSurvey() {
        val user = userProvider.user
        // The user may be absent, in which case a null id is passed on as it is.
        getSurveyUseCase.execute(SurveyObserver(), user?.id)
    }

    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.trackTraining()
    }

    fun saveSurvey() {
        // The five inputs are spread into surveyAnswersOf in the order of questions, then
        // institute.
        val survey = SurveyAnswers(surveyAnswersOf(*(questions + instituteState).toTypedArray()))
        val request = SurveyStoreRequest(answers = survey)
        val surveyStep = SurveyStep.TRAINING
        // Storing the answers and storing the step are two separate requests, each with its own
        // observer. Neither waits for the other.
        storeSurveyUseCase.execute(RxCompletableObserver(), request)
        storeSurveyStepUseCase.execute(RxCompletableObserver(), surveyStep)
    }

    /**
     * Re-queries institutes whenever either combined selection changes, once both are picked.
     * Each change issues a new request.
     */
    fun observeSelections(lifecycleOwner: LifecycleOwner) {
        // Each call adds another observer for the given owner, so calling it twice means two
        // lookups per change.
        universityState.selection
            .zipLiveData(fieldOfStudyState.selection)
            .observe(lifecycleOwner, Observer {
                val universityId = it.first?.id
                val fieldOfStudyId = it.second?.id
                // Example: if a university type is chosen but the field of study is still null, no
                // request is made until the field is also picked.
                if (universityId != null && fieldOfStudyId != null) {
                    val queryModel = UniversityInstituteQuery(universityId = universityId, fieldOfStudyId = fieldOfStudyId)
                    getUniversityInstitutesAnswersUseCase.execute(UniversityInstitutesObserver(), queryModel)
                }
            })
    }

    override fun initialize() {
        super.initialize()

        // The validator must receive these inputs here, before validateForm uses it.
        val forms = questions + instituteState
        trainingFormValidator.setValidatables(forms)
    }

    fun validateForm() {
        // validateAll runs before isValid so that the verdict reflects the current field values.
        trainingFormValidator.validateAll()
        formValidity.setValue(trainingFormValidator.isValid())
    }

    /**
     * The mutable backing data itself is returned, so callers can also set it.
     */
    fun getUniversityInstitutes(): MutableLiveData<List<String>> = universityInstitutes

    /**
     * Releases the subscriptions of the answer-list and survey use cases when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // The two store use cases are not disposed here, only the loading ones.
        getQualificationAnswersUseCase.dispose()
        getFieldsOfStudyAnswersUseCase.dispose()
        getUniversityStateAnswersUseCase.dispose()
        getTypeOfStudyAnswersUseCase.dispose()
        getUniversityInstitutesAnswersUseCase.dispose()
        getSurveyUseCase.dispose()
    }

    override fun onCreate() {
        super.onCreate()
        // The five requests start one after another, but their responses may arrive in any order,
        // which is why both the answer observers and SurveyObserver perform the restore.
        loadQualifications()
        loadFieldsOfStudy()
        loadUniversityStates()
        loadTypeOfStudy()
        loadSurvey()
    }

    override fun onStop() {
        super.onStop()
        // Saves on every stop, whether or not anything changed, and also marks TRAINING as the
        // stored step each time.
        saveSurvey()
    }
}
