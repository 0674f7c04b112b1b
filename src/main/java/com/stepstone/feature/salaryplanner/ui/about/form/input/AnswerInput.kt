package com.stepstone.feature.salaryplanner.ui.about.form.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.common.validation.ValidationRule
import com.stepstone.feature.salaryplanner.common.validation.ValidationState
import com.stepstone.feature.salaryplanner.core.answers.model.Answer

/**
 * A question answered by picking one of [answers]; valid once one is picked. [key] names it in the survey.
 */
open class AnswerInput(val key: String) : ValidationRule {
    val answers = MutableLiveData<List<Answer>>()
    val selection = MutableLiveData<Answer?>()

    private val error = MutableLiveData<ValidationState>(ValidationState.NotValidated)

    /** The id of the picked answer, as the survey keeps it. */
    val selectedAnswer: String?
        get() = selection.value?.id?.value

    override val state: ValidationState
        get() = error.value ?: ValidationState.NotValidated

    override val errors: List<LiveData<ValidationState>> = listOf(error)

    override fun validate() {
        error.value = if (selection.value != null) ValidationState.ValidStates
        else ValidationState.MessageState(SalaryPlannerStringIds.error_input_empty_field)
    }

    /** Picks the answer with the stored id once the answers are known; an unknown id picks nothing. */
    fun restore(answerId: String?) {
        answers.value?.firstOrNull { it.id.value == answerId }?.let { selection.value = it }
    }
}

/** The year of birth. */
class AgeInput : AnswerInput("birthYear")

/** The gender. */
class GenderInput : AnswerInput("gender")
