package com.stepstone.feature.salaryplanner.ui.about.form.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.common.validation.ValidationRule
import com.stepstone.feature.salaryplanner.common.validation.ValidationState
import com.stepstone.feature.salaryplanner.core.answers.model.Answer

/**
 * A question answered by picking one of [answers]; valid once one is picked, or while nothing is picked when it is
 * not [required]. [key] names it in the survey.
 */
open class AnswerInput(val key: String, private val required: Boolean = true) : ValidationRule {
    val answers = MutableLiveData<List<Answer>>()
    val selection = MutableLiveData<Answer?>()

    private val error = MutableLiveData<ValidationState>(ValidationState.NotValidated)

    /** The id of the picked answer, as the survey keeps it. */
    open val selectedAnswer: String?
        get() = selection.value?.id?.value

    /** Whether anything was given, valid or not. */
    protected open val given: Boolean
        get() = selection.value != null

    override val state: ValidationState
        get() = error.value ?: ValidationState.NotValidated

    override val errors: List<LiveData<ValidationState>> = listOf(error)

    override fun validate() {
        error.value = if (selectedAnswer != null || !required && !given) ValidationState.ValidStates
        else ValidationState.MessageState(SalaryPlannerStringIds.error_input_empty_field)
    }

    /** Picks the answer with the stored id once the answers are known; an unknown id picks nothing. */
    open fun restore(answerId: String?) {
        answers.value?.firstOrNull { it.id.value == answerId }?.let { selection.value = it }
    }
}

/** A question answered by typing [text]; only a text [accepts] takes is an answer. */
open class TextInput(key: String, required: Boolean = true, private val accepts: (String) -> Boolean = { true }) : AnswerInput(key, required) {
    val text = MutableLiveData<String>()

    override val selectedAnswer: String?
        get() = text.value?.trim()?.takeIf { it.isNotEmpty() && accepts(it) }

    override val given: Boolean
        get() = !text.value.isNullOrBlank()

    override fun restore(answerId: String?) {
        answerId?.let { text.value = it }
    }
}

/** An amount of money a year, in whole units. */
class AmountInput(key: String, required: Boolean = true) : TextInput(key, required, { (it.toIntOrNull() ?: 0) > 0 })

/** The survey answers of [inputs]: the given ones, by key. */
fun surveyAnswersOf(vararg inputs: AnswerInput): Map<String, String> =
    inputs.mapNotNull { input -> input.selectedAnswer?.let { input.key to it } }.toMap()

/** The year of birth. */
class AgeInput : AnswerInput("birthYear")

/** The gender. */
class GenderInput : AnswerInput("gender")
