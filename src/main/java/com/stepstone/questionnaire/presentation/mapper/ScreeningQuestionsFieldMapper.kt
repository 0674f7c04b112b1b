package com.stepstone.questionnaire.presentation.mapper

import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import screening.QuestionType
import screening.ScreeningOption
import screening.ScreeningQuestion
import javax.inject.Inject

/**
 * Turns a listing's screening questions into the form fields the questionnaire shows, in the same
 * order; questions of an unknown type get no field.
 */
class ScreeningQuestionsFieldMapper @Inject constructor() {

    fun mapQuestions(questions: List<ScreeningQuestion>): List<QuestionModel> = questions.mapNotNull { toQuestionModel(it) }

    private fun toQuestionModel(question: ScreeningQuestion): QuestionModel? = when (question.type) {
        QuestionType.SINGLE_CHOICE, QuestionType.TOGGLE -> FieldTypeSingleChoiceModel(
            questionId = question.questionId,
            title = question.title,
            answerValues = toItems(question.options)
        )
        QuestionType.CONSENT -> FieldTypeConsentModel(
            questionId = question.questionId,
            title = question.title,
            answerValues = toItems(question.options)
        )
        QuestionType.OPEN_QUESTION -> FieldTypeOpenQuestionModel(
            questionId = question.questionId,
            title = question.title,
            hint = null,
            answerValue = null,
            // A limit of 0 means the server set none.
            maxLength = question.maxLength.takeIf { it > 0 }
        )
        QuestionType.NUMBER -> FieldTypeNumberModel(
            questionId = question.questionId,
            title = question.title,
            hint = null
        )
        QuestionType.UNKNOWN -> null
    }

    /**
     * An option whose value is a number keeps it as its answer id, so the answer sent back is the
     * option's own value; any other option is numbered by its position, or, when a numeric value
     * already holds that number, by the next number above all others in use.
     */
    private fun toItems(options: List<ScreeningOption>): List<ItemTypeIdValueModel> {
        val numericIds = options.mapNotNull { it.id.toIntOrNull() }.toSet()
        var nextFreeId = (numericIds + options.indices).maxOrNull()?.plus(1) ?: 0
        return options.mapIndexed { index, option ->
            val id = option.id.toIntOrNull() ?: index.takeUnless { it in numericIds } ?: nextFreeId++
            ItemTypeIdValueModel(id, option.title)
        }
    }
}
