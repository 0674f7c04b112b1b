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
import com.stepstone.feature.salaryplanner.data.answers.model.type.EmployeesResponsibleFor
import com.stepstone.feature.salaryplanner.data.answers.model.type.IndustrySector
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType.ManagerialResponsibility
import com.stepstone.feature.salaryplanner.data.answers.model.type.ManagerialRole
import com.stepstone.feature.salaryplanner.data.answers.model.type.NumberOfEmployees
import com.stepstone.feature.salaryplanner.data.answers.model.type.WorkExperience
import com.stepstone.feature.salaryplanner.core.places.model.LocationSuggestion
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyAnswers
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyStoreRequest
import com.stepstone.feature.salaryplanner.data.tracking.repository.SCPageViewTrackingRepository
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.places.interactor.SCGetGooglePlacesUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SurveyStep
import com.stepstone.feature.salaryplanner.ui.common.Answer
import com.stepstone.feature.salaryplanner.ui.experience.form.input.EmployeesResponsibleInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.GooglePlacesInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.IndustrySectorInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.JobTitleInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.ManagerialResponsibilityInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.ManagerialRoleInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.NumberOfEmployeesInput
import com.stepstone.feature.salaryplanner.ui.experience.form.input.SkillSelection
import com.stepstone.feature.salaryplanner.ui.experience.form.input.WorkExperienceInput
import com.stepstone.feature.salaryplanner.ui.experience.form.model.EmployeesResponsibleMapper
import com.stepstone.feature.salaryplanner.ui.experience.form.model.IndustrySectorMapper
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.JobTitle
import com.stepstone.feature.salaryplanner.ui.experience.form.model.JobTitleMapper
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.Location
import com.stepstone.feature.salaryplanner.ui.experience.form.model.LocationMapper
import com.stepstone.feature.salaryplanner.ui.experience.form.model.ManagerialResponsibilityMapper
import com.stepstone.feature.salaryplanner.ui.experience.form.model.ManagerialRoleMapper
import com.stepstone.feature.salaryplanner.ui.experience.form.model.NumberOfEmployeesMapper
import com.stepstone.feature.salaryplanner.ui.experience.form.model.Skill
import com.stepstone.feature.salaryplanner.ui.experience.form.model.SkillMapper
import com.stepstone.feature.salaryplanner.ui.experience.form.model.WorkExperienceMapper
import toothpick.InjectConstructor

/**
 * View model for the experience step of the salary planner survey: it loads answer options,
 * restores a stored survey into the form inputs and stores the answers again when the screen
 * stops.
 */
@InjectConstructor
class SCSalaryPlannerExperienceViewModel(private val getWorkExperienceAnswersUseCase: SCGetAnswersByTypeUseCase<WorkExperience>,
                                         private val getNumberOfEmployeesAnswersUseCase: SCGetAnswersByTypeUseCase<NumberOfEmployees>,
                                         private val getIndustrySectorAnswersUseCase: SCGetAnswersByTypeUseCase<IndustrySector>,
                                         private val getManagerialRoleAnswersUseCase: SCGetAnswersByTypeUseCase<ManagerialRole>,
                                         private val getManagerialResponsibilityUseCase: SCGetAnswersByTypeUseCase<ManagerialResponsibility>,
                                         private val getEmployeesResponsibleForAnswersUseCase: SCGetAnswersByTypeUseCase<EmployeesResponsibleFor>,
                                         private val getGooglePlacesUseCase: SCGetGooglePlacesUseCase,
                                         private val getJobTitleAnswersUseCase: SCGetJobTitleAnswersUseCase,
                                         private val getSkillsAnswersUseCase: SCGetSkillsAnswersUseCase,
                                         private val getDynamicSkillsAnswersUseCase: SCGetDynamicSkillsAnswersUseCase,
                                         private val storeSurveyUseCase: SCStoreSurveyUseCase,
                                         private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
                                         private val getSurveyUseCase: SCGetSurveyUseCase,
                                         private val experienceValidator: SCFormValidator,
                                         private val userProvider: SCUserProvider,
                                         private val salaryPlannerPageViewTrackingRepository: SCPageViewTrackingRepository
) : SCLifecycleViewModel() {

    private val workExperienceLiveData = MutableLiveData<List<Answer>>()

    private val numberOfEmployeesLiveData = MutableLiveData<List<Answer>>()

    private val industrySectorLiveData = MutableLiveData<List<Answer>>()

    private val managerialRoleLiveData = MutableLiveData<List<Answer>>()

    private val employeesResponsibleLiveData = MutableLiveData<List<Answer>>()

    private val managerialResponsibilityLiveData = MutableLiveData<List<Answer>>()

    private val googlePlacesLiveData = MutableLiveData<List<Location>>()

    private val jobTitleLiveData = MutableLiveData<List<JobTitle>>()

    private val skillsLiveData = MutableLiveData<List<Skill>>()

    private val dynamicSkillsLiveData = MutableLiveData<List<Skill>>()

    private val workExperienceInput = WorkExperienceInput()

    private val numberOfEmployeesInput = NumberOfEmployeesInput()

    private val industrySectorInput = IndustrySectorInput()

    private val managerialRoleInput = ManagerialRoleInput()

    // The managerial responsibility input reads the answers live data, which is why that live data
    // is declared above it.
    private val managerialResponsibilityInput = ManagerialResponsibilityInput(answers = managerialResponsibilityLiveData)

    // The employees-responsible input gets the has-responsibility live data of the managerial
    // responsibility input, so this line must stay below that field's declaration or it reads an
    // uninitialized property.
    private val employeesResponsibleInput = EmployeesResponsibleInput(hasManagerialResponsibility = managerialResponsibilityInput.getHasResponsibility())

    private val googlePlacesInput = GooglePlacesInput(suggestions = googlePlacesLiveData)

    private val jobTitleInput = JobTitleInput(suggestions = jobTitleLiveData)

    private val skillsInput = SkillSelection()

    private val formValidLiveData = SingleLiveEvent<Boolean>()

    // Every option list is requested before the stored survey, but the requests run
    // asynchronously, so the survey may arrive before the option lists it is matched against.
    override fun onCreate() {
        super.onCreate()
        getWorkExperienceAnswersUseCase.execute(WorkExperienceCallback(), WorkExperience)
        getNumberOfEmployeesAnswersUseCase.execute(NumberOfEmployeesCallback(), NumberOfEmployees)
        getIndustrySectorAnswersUseCase.execute(IndustrySectorCallback(), IndustrySector)
        getManagerialRoleAnswersUseCase.execute(ManagerialRoleCallback(), ManagerialRole)
        getManagerialResponsibilityUseCase.execute(ManagerialResponsibilityCallback(), ManagerialResponsibility)
        getEmployeesResponsibleForAnswersUseCase.execute(EmployeesResponsibleForCallback(), EmployeesResponsibleFor)
        // With no current user the id passed is null; what the use case does with a null id is up
        // to it.
        getSurveyUseCase.execute(SurveyCallback(), userProvider.getCurrentUser()?.getId())
    }

    // Answers are stored on every stop, not only on submit, so leaving the screen keeps partial
    // input.
    override fun onStop() {
        super.onStop()
        saveSurvey()
    }

    // Each job title selection, including the one restored from the survey, starts a dynamic
    // skills query for that title before the caller's action runs.
    fun observeJobTitleSelection(lifecycleOwner: LifecycleOwner, jobSelectedAction: () -> Unit) {
        jobTitleInput.getSelection().observe(lifecycleOwner, Observer {
            applyDynamicSkillsQuery(it.name)
            jobSelectedAction()
        })
    }

    fun observeSkillSelection(lifecycleOwner: LifecycleOwner, skillSelectedAction: (Skill) -> Unit) {
        skillsInput.getLastSelectedSkill().observe(lifecycleOwner, SkillSelectedObserver(skillSelectedAction))
    }

    fun getWorkExperienceInput() = workExperienceInput

    fun getWorkExperienceLiveData() = workExperienceLiveData

    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.trackExperiencePageView()
    }

    fun getNumberOfEmployeesInput() = numberOfEmployeesInput

    fun getNumberOfEmployeesLiveData() = numberOfEmployeesLiveData

    fun getIndustrySectorInput() = industrySectorInput

    fun getIndustrySectorLiveData() = industrySectorLiveData

    fun getManagerialRoleInput() = managerialRoleInput

    fun getManagerialRoleLiveData() = managerialRoleLiveData

    fun getManagerialResponsibilityInput() = managerialResponsibilityInput

    fun getManagerialResponsibilityLiveData() = managerialResponsibilityLiveData

    fun getEmployeesResponsibleInput() = employeesResponsibleInput

    fun getEmployeesResponsibleLiveData() = employeesResponsibleLiveData

    fun getGooglePlacesInput() = googlePlacesInput

    fun getGooglePlacesLiveData() = googlePlacesLiveData

    fun getJobTitleInput() = jobTitleInput

    fun getJobTitleLiveData() = jobTitleLiveData

    fun getSkillsInput() = skillsInput

    fun getSkillsLiveData() = skillsLiveData

    fun getDynamicSkillsLiveData() = dynamicSkillsLiveData

    fun getFormValidLiveData() = formValidLiveData

    // All inputs are validated first so each can show its own error; the single live event then
    // delivers the overall result once.
    fun validateForm() {
        experienceValidator.validateAll()
        formValidLiveData.value = experienceValidator.isValid()
    }

    // The query is set on the input before the request so the suggestions that come back can be
    // matched to the text typed.
    fun searchJobTitles(query: String) {
        jobTitleInput.setQuery(query)
        getJobTitleAnswersUseCase.execute(JobTitleCallback(), query)
    }

    fun searchGooglePlaces(query: String) {
        googlePlacesInput.setQuery(query)
        getGooglePlacesUseCase.execute(GooglePlacesCallback(), query)
    }

    fun searchSkills(query: String) {
        getSkillsAnswersUseCase.execute(SkillsCallback(), query)
    }

    private fun applyDynamicSkillsQuery(query: String) {
        getDynamicSkillsAnswersUseCase.execute(DynamicSkillsCallback(), query)
    }

    override fun initialize() {
        super.initialize()
        // The validator only checks the inputs listed here; managerial responsibility is not among
        // them, so it never blocks the form.
        experienceValidator.setValidatables(listOf(workExperienceInput,
            numberOfEmployeesInput,
            industrySectorInput,
            managerialRoleInput,
            employeesResponsibleInput,
            googlePlacesInput,
            jobTitleInput,
            skillsInput))
    }

    // Stores the current answers and marks the experience step as stored.
    private fun saveSurvey() {
        // Inputs with no selection map to null and are stored as null in the survey answers.
        val jobTitle = jobTitleInput.getSelectedJobTitle()?.let {
            JobTitleMapper.toSurveyJobTitle(it)
        }
        val location = googlePlacesInput.getSelectedLocation()?.let {
            LocationMapper.toSurveyLocation(it)
        }
        val skills = skillsInput.getSelectedSkills()?.let {
            SkillMapper.toSurveySkills(it)
        }
        val workExperience = workExperienceInput.getSelectedId()
        val numberOfEmployees = numberOfEmployeesInput.getSelectedId()
        val industrySector = industrySectorInput.getSelectedId()
        val managerialRole = managerialRoleInput.getSelectedId()
        val managerialResponsibility = managerialResponsibilityInput.getSelectedId()
        val employeesResponsible = employeesResponsibleInput.getSelectedId()

        val answers = SurveyAnswers(industrySector = industrySector,
            location = location,
            managerialRole = managerialRole,
            jobTitle = jobTitle,
            numberOfEmployees = numberOfEmployees,
            employeesResponsibleFor = employeesResponsible,
            managerialResponsibility = managerialResponsibility,
            skills = skills,
            workExperience = workExperience
        )
        val surveyStoreRequest = SurveyStoreRequest(answers = answers)

        // Storing the answers and marking the step are two independent calls; neither waits for
        // the other, and failures are left to the default completable observer.
        storeSurveyUseCase.execute(RxCompletableObserver(), surveyStoreRequest)
        storeSurveyStepUseCase.execute(RxCompletableObserver(), SurveyStep.EXPERIENCE)
    }

    // Each option callback maps the loaded models to answers and publishes them; onSuccess runs on
    // the thread the use case delivers on, since value is set directly.
    inner class WorkExperienceCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            workExperienceLiveData.value = WorkExperienceMapper.toAnswers(result)
        }
    }

    inner class NumberOfEmployeesCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            numberOfEmployeesLiveData.value = NumberOfEmployeesMapper.toAnswers(result)
        }
    }

    inner class IndustrySectorCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            industrySectorLiveData.value = IndustrySectorMapper.toAnswers(result)
        }
    }

    inner class ManagerialRoleCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            managerialRoleLiveData.value = ManagerialRoleMapper.toAnswers(result)
        }
    }

    inner class ManagerialResponsibilityCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            managerialResponsibilityLiveData.value = ManagerialResponsibilityMapper.toAnswers(result)
        }
    }

    inner class EmployeesResponsibleForCallback : SCObserver<List<AnswerModel>>() {

        override fun onSuccess(result: List<AnswerModel>) {
            super.onSuccess(result)
            employeesResponsibleLiveData.value = EmployeesResponsibleMapper.toAnswers(result)
        }
    }

    inner class JobTitleCallback : SCObserver<List<JobTitleAnswer>>() {

        override fun onSuccess(jobTitles: List<JobTitleAnswer>) {
            super.onSuccess(jobTitles)
            jobTitleLiveData.value = JobTitleMapper.toJobTitles(jobTitles)
        }
    }

    inner class GooglePlacesCallback : SCObserver<List<LocationSuggestion>>() {

        override fun onSuccess(result: List<LocationSuggestion>) {
            super.onSuccess(result)
            googlePlacesLiveData.value = LocationMapper.toLocations(result)
        }
    }

    inner class SkillsCallback : SCObserver<List<SkillAnswer>>() {

        override fun onSuccess(result: List<SkillAnswer>) {
            super.onSuccess(result)
            skillsLiveData.value = SkillMapper.fromSkillAnswers(result)
        }
    }

    inner class DynamicSkillsCallback : SCObserver<List<DynamicSkillAnswer>>() {

        override fun onSuccess(result: List<DynamicSkillAnswer>) {
            super.onSuccess(result)
            dynamicSkillsLiveData.value = SkillMapper.fromDynamicSkillAnswers(result)
        }
    }

    // Restores the stored survey answers into the form inputs.
    inner class SurveyCallback : SCObserver<SurveyResponse>() {

        /**
         * Restores the stored survey into the form inputs.
         */
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            val survey = result.getSurvey()

            // Starts the dynamic skills and suggestion queries for the stored job title and
            // location so their lists are filled as if the user had typed them.
            applyDynamicSkillsQuery(survey.getJobTitle().getTitle())
            searchJobTitles(survey.getJobTitle().getTitle())
            searchGooglePlaces(survey.getLocation().getName())
            // Setting the job title selection also fires any job title observer, which issues a
            // second dynamic skills query for the same title.
            jobTitleInput.getSelection().value = JobTitleMapper.toJobTitle(survey.getJobTitle())
            googlePlacesInput.getSelection().value = LocationMapper.toLocation(survey.getLocation())
            // Work experience, industry sector and number of employees are matched by id against
            // already loaded options; if those options have not arrived yet, the selection is set
            // to null.
            workExperienceInput.getSelection().value = workExperienceLiveData.value?.firstOrNull {
                it.getModel().getId() == survey.getWorkExperience()
            }
            skillsInput.getSelectedSkillsLiveData().value = SkillMapper.fromSurveySkills(survey.getSkills())
            industrySectorInput.getSelection().value = industrySectorLiveData.value?.firstOrNull {
                it.getModel().getId() == survey.getIndustrySector()
            }
            numberOfEmployeesInput.getSelection().value = numberOfEmployeesLiveData.value?.firstOrNull {
                it.getModel().getId() == survey.getNumberOfEmployees()
            }
            // Managerial role and employees responsible are mapped straight from the survey, so
            // they do not depend on the option lists being loaded.
            managerialRoleInput.getSelection().value = ManagerialRoleMapper.toAnswer(survey.getManagerialRole())
            // Only the has-responsibility flag is restored here, not a selection; the
            // employees-responsible input observes this same live data.
            managerialResponsibilityInput.getHasResponsibility().value = ManagerialResponsibilityMapper.hasResponsibility(survey.getManagerialResponsibility())
            employeesResponsibleInput.getSelection().value = EmployeesResponsibleMapper.toAnswer(survey.getEmployeesResponsibleFor())
        }
    }

    // Disposes the running use cases when the view model is cleared. The managerial
    // responsibility, skills, survey and store use cases are not disposed here.
    override fun onCleared() {
        super.onCleared()
        getWorkExperienceAnswersUseCase.dispose()
        getNumberOfEmployeesAnswersUseCase.dispose()
        getIndustrySectorAnswersUseCase.dispose()
        getManagerialRoleAnswersUseCase.dispose()
        getEmployeesResponsibleForAnswersUseCase.dispose()
        getGooglePlacesUseCase.dispose()
        getJobTitleAnswersUseCase.dispose()
        getDynamicSkillsAnswersUseCase.dispose()
    }
}
