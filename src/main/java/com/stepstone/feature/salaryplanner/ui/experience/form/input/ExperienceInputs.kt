package com.stepstone.feature.salaryplanner.ui.experience.form.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.common.validation.ValidationRule
import com.stepstone.feature.salaryplanner.common.validation.ValidationState
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.ui.about.form.input.AnswerInput
import com.stepstone.feature.salaryplanner.ui.about.form.input.TextInput
import com.stepstone.feature.salaryplanner.ui.experience.form.model.Skill
import com.stepstone.feature.salaryplanner.ui.summary.state.SummaryState
import com.stepstone.feature.salaryplanner.ui.summary.state.surveyKey

/** The experience step's questions; the fixed-list ones keep their answer under the key the summary reads. */
class WorkExperienceInput : AnswerInput(AnswerType.Experience.surveyKey())

class NumberOfEmployeesInput : AnswerInput(AnswerType.CompanySize.surveyKey())

class IndustrySectorInput : AnswerInput(AnswerType.Industry.surveyKey())

class ManagerialRoleInput : AnswerInput(AnswerType.Management.surveyKey())

/** How many people the user is responsible for ("no staff" is an answer too). */
class ManagerialResponsibilityInput : AnswerInput(AnswerType.ManagerialResponsibility.surveyKey())

/** The job title: one picked from the suggestions. */
class JobTitleInput : TextInput(SummaryState.JOB_TITLE)

/** Where the user works: a place picked from the places service's suggestions. */
class GooglePlacesInput : TextInput(SummaryState.LOCATION)

/**
 * The user's skills: at least one. [lastSelectedSkill] is the one picked last from the skill search, which the screen
 * adds unless it is chosen already.
 */
class SkillSelection : ValidationRule {
    val selectedSkillsLiveData = MutableLiveData<List<Skill>>(emptyList())
    val lastSelectedSkill = MutableLiveData<Skill>()

    private val error = MutableLiveData<ValidationState>(ValidationState.NotValidated)

    val selectedSkills: List<Skill>
        get() = selectedSkillsLiveData.value.orEmpty()

    fun add(skill: Skill) {
        if (skill !in selectedSkills) selectedSkillsLiveData.value = selectedSkills + skill
    }

    fun remove(skill: Skill) {
        selectedSkillsLiveData.value = selectedSkills - skill
    }

    fun isEmpty() = selectedSkills.isEmpty()

    fun reset() {
        selectedSkillsLiveData.value = emptyList()
    }

    override val state: ValidationState
        get() = error.value ?: ValidationState.NotValidated

    override val errors: List<LiveData<ValidationState>> = listOf(error)

    override fun validate() {
        error.value = if (isEmpty()) ValidationState.MessageState(SalaryPlannerStringIds.error_input_empty_field) else ValidationState.ValidStates
    }

    companion object {
        const val KEY = "skills"
        private const val SEPARATOR = ", "

        /** The survey answer of the skills: their names. */
        fun toSurvey(skills: List<Skill>): String? = skills.takeIf { it.isNotEmpty() }?.joinToString(SEPARATOR) { it.name }

        fun fromSurvey(answer: String?): List<Skill> = answer?.split(SEPARATOR)?.filter { it.isNotBlank() }?.map { Skill.named(it) }.orEmpty()
    }
}
