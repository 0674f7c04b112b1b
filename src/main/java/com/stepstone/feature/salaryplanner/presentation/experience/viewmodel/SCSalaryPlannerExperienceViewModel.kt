/*
 * Runs the experience step of the salary planner form. On create it fetches the answer lists for
 * five fixed-choice questions and the user's stored survey, and fills the inputs from both in
 * whatever order they return. Typed searches for job titles, places and skills publish suggestions
 * through live data, and any change of job title text issues a second skills query for that title.
 * Each stop stores the current answers and marks the experience step as stored. Validation runs
 * over the same inputs that are saved, plus the skill selection.
 */
package com.stepstone.feature.salaryplanner.presentation.experience.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import livedata.SingleLiveEvent
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.base.util.rx.SCObserver
import com.stepstone.feature.salaryplanner.common.validation.SCFormValidator
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.core.answers.model.Answer as AnswerModel
import com.stepstone.feature.salaryplanner.core.answers.model.DynamicSkillAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.SkillAnswer
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType.Industry as IndustrySector
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType.ManagerialResponsibility
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType.Management as ManagerialRole
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType.CompanySize as NumberOfEmployees
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType.Experience as WorkExperience
import com.stepstone.feature.salaryplanner.core.places.model.LocationSuggestion
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyAnswers
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyStoreRequest
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.places.interactor.SCGetGooglePlacesUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SurveyStep
import com.stepstone.feature.salaryplanner.ui.about.form.input.AnswerInput
import com.stepstone.feature.salaryplanner.ui.about.form.input.surveyAnswersOf
import com.stepstone.feature.salaryplanner.ui.experience.form.input.GooglePlacesInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.IndustrySectorInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.JobTitleInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.ManagerialResponsibilityInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.ManagerialRoleInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.NumberOfEmployeesInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.SkillSelection
import com.stepstone.feature.salaryplanner.ui.experience.form.input.WorkExperienceInput
import com.stepstone.feature.salaryplanner.ui.experience.form.model.Skill
import toothpick.InjectConstructor

/**
 * Each fixed-choice question has its own answer use case, typed by its answer type, and onCreate
 * passes that same type as the use case's parameter.
 */
@InjectConstructor
class SCSalaryPlannerExperienceViewModel(private val getWorkExperienceAnswersUseCase: SCGetAnswersByTypeUseCase<WorkExperience>,
                                         private val getNumberOfEmployeesAnswersUseCase: SCGetAnswersByTypeUseCase<NumberOfEmployees>,
                                         private val getIndustrySectorAnswersUseCase: SCGetAnswersByTypeUseCase<IndustrySector>,
                                         private val getManagerialRoleAnswersUseCase: SCGetAnswersByTypeUseCase<ManagerialRole>,
                                         private val getManagerialResponsibilityUseCase: SCGetAnswersByTypeUseCase<ManagerialResponsibility>,
                                         private val getGooglePlacesUseCase: SCGetGooglePlacesUseCase,
                                         private val getJobTitleAnswersUseCase: SCGetJobTitleAnswersUseCase,
                                         private val getSkillsAnswersUseCase: SCGetSkillsAnswersUseCase,
                                         private val getDynamicSkillsAnswersUseCase: SCGetDynamicSkillsAnswersUseCase,
                                         private val storeSurveyUseCase: SCStoreSurveyUseCase,
                                         private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
                                         private val getSurveyUseCase: SCGetSurveyUseCase,
                                         private val experienceValidator: SCFormValidator,
                                         private val userProvider: SCUserProvider,
                                         private val salaryPlannerPageViewTrackingRepository: PageViewRepository
) : SCLifecycleViewModel() {

    /** The suggestions for what was typed into the location, job title and skill fields, and the job title's skills. */
    val googlePlacesLiveData = MutableLiveData<List<String>>()

    // Holds only the text of each job title result, in the order the use case returned them.
    val jobTitleLiveData = MutableLiveData<List<String>>()

    val skillsLiveData = MutableLiveData<List<Skill>>()

    // Filled only by the dynamic skills query that a job title change issues, never by typed skill
    // text.
    val dynamicSkillsLiveData = MutableLiveData<List<Skill>>()

    // Each input carries its own answer list and key, and the key is what storedAnswers is looked
    // up by.
    val workExperienceInput = WorkExperienceInput()

    val numberOfEmployeesInput = NumberOfEmployeesInput()

    val industrySectorInput = IndustrySectorInput()

    val managerialRoleInput = ManagerialRoleInput()

    val managerialResponsibilityInput = ManagerialResponsibilityInput()

    val googlePlacesInput = GooglePlacesInput()

    val jobTitleInput = JobTitleInput()

    // Kept out of answerInputs because its answer is read and written under SkillSelection.KEY in
    // a separate step of both save and restore.
    val skillsInput = SkillSelection()

    // Receives the result of each validateForm call.
    val formValidLiveData = SingleLiveEvent<Boolean>()

    // Built fresh on each read, in this order; SurveyCallback restores by walking it, so the job
    // title is restored after every fixed-choice input and the place.
    private val answerInputs: List<AnswerInput>
        get() = listOf(workExperienceInput, numberOfEmployeesInput, industrySectorInput, managerialRoleInput,
            managerialResponsibilityInput, googlePlacesInput, jobTitleInput)

    // Empty until SurveyCallback replaces it, so a list that arrives before the survey looks up
    // null here and is restored again once the survey lands.
    private var storedAnswers: Map<String, String> = emptyMap()

    // The five list fetches and the survey fetch start together with no ordering between them; the
    // callbacks restore from whichever data is present when each one arrives.
    override fun onCreate() {
        super.onCreate()
        getWorkExperienceAnswersUseCase.execute(WorkExperienceCallback(), WorkExperience)
        getNumberOfEmployeesAnswersUseCase.execute(NumberOfEmployeesCallback(), NumberOfEmployees)
        getIndustrySectorAnswersUseCase.execute(IndustrySectorCallback(), IndustrySector)
        getManagerialRoleAnswersUseCase.execute(ManagerialRoleCallback(), ManagerialRole)
        getManagerialResponsibilityUseCase.execute(ManagerialResponsibilityCallback(), ManagerialResponsibility)
        // userProvider.user?.id is null when no user is set, and that null is passed straight to
        // the use case.
        getSurveyUseCase.execute(SurveyCallback(), userProvider.user?.id)
    }

    override fun onStop() {
        super.onStop()
        // Saves on every onStop delivered to this view model, not only when the step is finished,
        // so the stored answers track each time the screen stops.
        saveSurvey()
    }

    // Fires for every change of the job title text, including the one set by SurveyCallback's
    // restore; the dynamic skills query is issued before jobSelectedAction runs.
    fun observeJobTitleSelection(lifecycleOwner: LifecycleOwner, jobSelectedAction: () -> Unit) {
        jobTitleInput.text.observe(lifecycleOwner, Observer {
            applyDynamicSkillsQuery(it)
            jobSelectedAction()
        })
    }

    // Null selections never reach skillSelectedAction, because SkillSelectedObserver drops them.
    fun observeSkillSelection(lifecycleOwner: LifecycleOwner, skillSelectedAction: (Skill) -> Unit) {
        skillsInput.lastSelectedSkill.observe(lifecycleOwner, SkillSelectedObserver(skillSelectedAction))
    }

    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.trackExperience()
    }

    fun validateForm() {
        // validateAll runs before isValid, so the result comes from a fresh check of the inputs
        // set in initialize rather than a stale state.
        experienceValidator.validateAll()
        formValidLiveData.value = experienceValidator.isValid()
    }

    fun searchJobTitles(query: String) {
        // Each search gets a new callback, and each result replaces the whole list in its live
        // data; the query is passed on unchanged.
        getJobTitleAnswersUseCase.execute(JobTitleCallback(), query)
    }

    fun searchGooglePlaces(query: String) {
        getGooglePlacesUseCase.execute(GooglePlacesCallback(), query)
    }

    fun searchSkills(query: String) {
        getSkillsAnswersUseCase.execute(SkillsCallback(), query)
    }

    private fun applyDynamicSkillsQuery(query: String) {
        // Called with the job title text from observeJobTitleSelection, and its results go to
        // dynamicSkillsLiveData.
        getDynamicSkillsAnswersUseCase.execute(DynamicSkillsCallback(), query)
    }

    override fun initialize() {
        super.initialize()
        // The validator only checks the inputs listed here.
        experienceValidator.setValidatables(answerInputs + skillsInput)
    }

    // Stores the current answers and marks the experience step as stored.
    private fun saveSurvey() {
        // Inputs with no selection are left out of the stored answers.
        val answers = SurveyAnswers(surveyAnswersOf(*answerInputs.toTypedArray()) +
            listOfNotNull(SkillSelection.toSurvey(skillsInput.selectedSkills)?.let { SkillSelection.KEY to it }))
        // The request carries only answers; no other field of SurveyStoreRequest is set here.
        val surveyStoreRequest = SurveyStoreRequest(answers = answers)

        // The answers store and the step store are started one after the other without waiting on
        // each other, and both report to a plain RxCompletableObserver.
        storeSurveyUseCase.execute(RxCompletableObserver(), surveyStoreRequest)
        storeSurveyStepUseCase.execute(RxCompletableObserver(), SurveyStep.EXPERIENCE)
    }

    inner class WorkExperienceCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            // The list is set before restore because a pick needs its list (see SurveyCallback);
            // the lookup gives null if the survey has not arrived yet or holds nothing under this
            // key.
            workExperienceInput.answers.value = result
            workExperienceInput.restore(storedAnswers[workExperienceInput.key])
        }
    }

    inner class NumberOfEmployeesCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            // Same order as WorkExperienceCallback: the list first, then the stored pick for this
            // input's key.
            numberOfEmployeesInput.answers.value = result
            numberOfEmployeesInput.restore(storedAnswers[numberOfEmployeesInput.key])
        }
    }

    inner class IndustrySectorCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            industrySectorInput.answers.value = result
            industrySectorInput.restore(storedAnswers[industrySectorInput.key])
        }
    }

    inner class ManagerialRoleCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            // Same list-then-restore order, with the pick read from storedAnswers under
            // managerialRoleInput.key.
            managerialRoleInput.answers.value = result
            managerialRoleInput.restore(storedAnswers[managerialRoleInput.key])
        }
    }

    inner class ManagerialResponsibilityCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            managerialResponsibilityInput.answers.value = result
            managerialResponsibilityInput.restore(storedAnswers[managerialResponsibilityInput.key])
        }
    }

    inner class JobTitleCallback : SCObserver<List<JobTitleAnswer>>() {

        override fun onSuccess(jobTitles: List<JobTitleAnswer>) {
            super.onSuccess(jobTitles)
            // Keeps only each result's text, so the suggestions list holds plain strings.
            jobTitleLiveData.value = jobTitles.map { it.text }
        }
    }

    inner class GooglePlacesCallback : SCObserver<List<LocationSuggestion>>() {

        override fun onSuccess(result: List<LocationSuggestion>) {
            super.onSuccess(result)
            // Publishes each suggestion's description only, dropping the rest of
            // LocationSuggestion.
            googlePlacesLiveData.value = result.map { it.description }
        }
    }

    inner class SkillsCallback : SCObserver<List<SkillAnswer>>() {

        override fun onSuccess(result: List<SkillAnswer>) {
            super.onSuccess(result)
            // Wraps each name with Skill.named; results with texts A and B become two Skill values
            // named A and B, in the same order.
            skillsLiveData.value = result.map { Skill.named(it.text) }
        }
    }

    inner class DynamicSkillsCallback : SCObserver<List<DynamicSkillAnswer>>() {

        override fun onSuccess(result: List<DynamicSkillAnswer>) {
            super.onSuccess(result)
            // Mapped the same way as SkillsCallback, but published to dynamicSkillsLiveData so the
            // two lists stay separate.
            dynamicSkillsLiveData.value = result.map { Skill.named(it.text) }
        }
    }

    // Restores the stored survey answers into the form inputs.
    inner class SurveyCallback : SCObserver<SurveyResponse>() {

        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            // Replaced whole rather than merged, so a key the response lacks gives null on every
            // later lookup.
            storedAnswers = result.survey.answers

            // Setting the job title fires any job title observer, which issues the dynamic skills
            // query for that title as if the user had picked it. The fixed-list answers are picked
            // here if their lists have arrived, else when they arrive.
            answerInputs.forEach { it.restore(storedAnswers[it.key]) }
            // Set after the job title, whose pick clears the chosen skills.
            skillsInput.selectedSkillsLiveData.value = SkillSelection.fromSurvey(storedAnswers[SkillSelection.KEY])
        }
    }

    // Disposes the running use cases when the view model is cleared. The store use cases are left
    // to finish, so the answers stored on the last stop are still written.
    override fun onCleared() {
        super.onCleared()
        getWorkExperienceAnswersUseCase.dispose()
        getNumberOfEmployeesAnswersUseCase.dispose()
        getIndustrySectorAnswersUseCase.dispose()
        getManagerialRoleAnswersUseCase.dispose()
        getManagerialResponsibilityUseCase.dispose()
        getGooglePlacesUseCase.dispose()
        getJobTitleAnswersUseCase.dispose()
        getDynamicSkillsAnswersUseCase.dispose()
        getSkillsAnswersUseCase.dispose()
        getSurveyUseCase.dispose()
    }
}
