/*
 * Holds the observable lists the summary screen offers as choices: the answers of each fixed-list
 * criterion, and the job title and location suggestions. updateAnswers refreshes every criterion
 * from one Answers value, while the two suggestion updaters turn domain results into display
 * models. Each setter assigns LiveData.value, so it has to run on the main thread.
 */
package com.stepstone.feature.salaryplanner.ui.summary.state

import androidx.lifecycle.MutableLiveData
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.core.answers.model.Answers
import com.stepstone.feature.salaryplanner.core.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.getByType
import com.stepstone.feature.salaryplanner.core.places.model.LocationSuggestion
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.JobTitle
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.Location

/**
 * What the summary offers to change the criteria to: the answer list of each criterion and the suggestions for
 * what the user types as job title or location.
 */
class AnswersState {
    /**
     * Only these five types get a list, and updateAnswers fills exactly these keys.
     */
    val answersByType: Map<AnswerType, MutableLiveData<List<Answer>>> = listOf(
        AnswerType.CompanySize, AnswerType.Industry, AnswerType.Experience, AnswerType.Management, AnswerType.ManagerialResponsibility
    ).associateWith { MutableLiveData<List<Answer>>() }
    val jobTitleSuggestions = MutableLiveData<List<JobTitle>>()
    val locationSuggestions = MutableLiveData<List<Location>>()

    fun updateAnswers(answers: Answers) {
        answersByType.forEach { (type, list) -> list.value = answers.getByType(type) }
    }

    fun updateJobTitleSuggestions(suggestions: List<JobTitleAnswer>) {
        // Only the text of each suggestion is kept; an empty input posts an empty list.
        jobTitleSuggestions.value = suggestions.map { JobTitle(it.text) }
    }

    fun updateLocationSuggestions(suggestions: List<LocationSuggestion>) {
        locationSuggestions.value = suggestions.map { Location(it.description) }
    }
}
