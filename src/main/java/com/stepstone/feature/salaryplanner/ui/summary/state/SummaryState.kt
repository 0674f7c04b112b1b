/*
 * Holds one observable value for each criterion the summary shows. applySurvey sets the two
 * free-text criteria from the survey map, applyAnswers sets the five list criteria by matching ids
 * against the offered answers, and restoreState runs both. The keys are the ones PreferencesStore
 * writes, so the two classes must agree on them.
 */
package com.stepstone.feature.salaryplanner.ui.summary.state

import androidx.lifecycle.MutableLiveData
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.core.answers.model.Answers
import com.stepstone.feature.salaryplanner.core.answers.model.getByType
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.JobTitle
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.Location

/**
 * The criteria the summary's prediction rests on, as the user sees and changes them.
 */
class SummaryState {
    val jobTitle = MutableLiveData<JobTitle>()
    val location = MutableLiveData<Location>()
    val companySize = MutableLiveData<Answer>()
    val industry = MutableLiveData<Answer>()
    val experience = MutableLiveData<Answer>()
    val managementLevel = MutableLiveData<Answer>()
    val managerialResponsibility = MutableLiveData<Answer>()

    /**
     * Drives the loop in applyAnswers; a type left out of this map is never applied.
     */
    private val criteria = mapOf(
        AnswerType.CompanySize to companySize,
        AnswerType.Industry to industry,
        AnswerType.Experience to experience,
        AnswerType.Management to managementLevel,
        AnswerType.ManagerialResponsibility to managerialResponsibility
    )

    fun applySurvey(survey: SummaryUpdate) {
        // A missing key leaves the shown value as it is instead of clearing it.
        survey.answers[JOB_TITLE]?.let { jobTitle.value = JobTitle(it) }
        survey.answers[LOCATION]?.let { location.value = Location(it) }
    }

    /** Picks, per criterion, the offered answer the survey holds; criteria the survey lacks stay as they are. */
    fun applyAnswers(survey: SummaryUpdate, answers: Answers) {
        // For example, with companySize = "3" in the survey, the company size whose id is "3" is
        // set; when no offered answer has that id, the field keeps its value.
        criteria.forEach { (type, field) ->
            answers.getByType(type).firstOrNull { it.id.value == survey.answers[type.surveyKey()] }?.let { field.value = it }
        }
    }

    fun restoreState(survey: SummaryUpdate?, answers: Answers?) {
        survey ?: return
        applySurvey(survey)
        // List criteria need both inputs: without answers, only the free-text criteria are
        // restored.
        answers?.let { applyAnswers(survey, it) }
    }

    companion object {
        const val JOB_TITLE = "jobTitle"
        const val LOCATION = "location"
    }
}

/** The key a fixed-list question's answer has in the survey, e.g. "companySize". */
fun AnswerType.surveyKey(): String = javaClass.simpleName.replaceFirstChar { it.lowercaseChar() }
