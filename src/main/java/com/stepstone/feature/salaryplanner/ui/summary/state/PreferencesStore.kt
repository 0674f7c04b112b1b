/*
 * Each update reads the stored survey as JSON, sets one key of its answer map, and writes the
 * result back before handing it to the callback. Job title and location use the keys from
 * SummaryState; list criteria use the type's surveyKey.
 */
package com.stepstone.feature.salaryplanner.ui.summary.state

import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyResponseMapper
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.JobTitle
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.Location

/**
 * Writes a criterion changed on the summary into the stored survey and hands the changed survey on (for a new
 * prediction); a value the survey already holds, or no stored survey, changes nothing.
 */
class PreferencesStore(private val preferencesRepository: PreferencesRepository) {

    fun updateJobTitle(jobTitle: JobTitle, onUpdated: (SummaryUpdate) -> Unit) =
        update(SummaryState.JOB_TITLE, jobTitle.name, onUpdated)

    fun updateLocation(location: Location, onUpdated: (SummaryUpdate) -> Unit) =
        update(SummaryState.LOCATION, location.name, onUpdated)

    /**
     * Stores the answer's id, not its text, under a key such as "companySize" for CompanySize;
     * SummaryState.applyAnswers later matches answers by that id.
     */
    fun updateAnswer(answer: Answer, answerType: AnswerType, onUpdated: (SummaryUpdate) -> Unit) =
        update(answerType.surveyKey(), answer.id.value, onUpdated)

    private fun update(key: String, value: String, onUpdated: (SummaryUpdate) -> Unit) {
        val stored = preferencesRepository.getString(SURVEY)
        if (stored.isEmpty()) return
        val survey = SurveyResponseMapper.fromJson(stored)
        // A missing key reads as null, which differs from the new value, so the key gets added.
        if (survey.answers[key] == value) return
        val updated = survey.copy(answers = survey.answers + (key to value))
        // The store is written before onUpdated runs, so a callback that reads the store finds the
        // new value.
        preferencesRepository.setString(SURVEY, SurveyResponseMapper.toJson(updated))
        onUpdated(updated)
    }

    private companion object {
        const val SURVEY = "SalaryPlannerSurvey"
    }
}
