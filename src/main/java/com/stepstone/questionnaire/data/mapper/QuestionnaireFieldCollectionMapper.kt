/*
 * Converts whole lists between API, domain and screening answer types by handing each element to
 * QuestionnaireFieldMapper. Answer lists pass null through unchanged, while each question is
 * routed by whichever type-specific field it has set.
 */
package com.stepstone.questionnaire.data.mapper

import questionnaire.answer.AnswerBooleanModel
import questionnaire.answer.AnswerIdValueModel
import questionnaire.answer.AnswerTextModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import questionapi.QuestionItem
import screening.AnswerWithBoolean
import screening.AnswerWithId
import screening.AnswerWithText
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestionnaireFieldCollectionMapper @Inject constructor(
        private val fieldMapper: QuestionnaireFieldMapper
) {
    /**
     * A null list yields null rather than an empty list, and an empty list yields an empty list;
     * the same holds for the id and text variants below.
     */
    fun mapAnswersWithBoolean(answersWithBoolean: List<AnswerBooleanModel>?): List<AnswerWithBoolean>? = answersWithBoolean?.map { fieldMapper.toAnswerWithBoolean(it) }

    fun mapAnswersWithId(answersWithId: List<AnswerIdValueModel>?): List<AnswerWithId>? = answersWithId?.map { fieldMapper.toAnswerWithId(it) }

    fun mapAnswersWithText(answersWithText: List<AnswerTextModel>?): List<AnswerWithText>? = answersWithText?.map { fieldMapper.toAnswerWithText(it) }

    fun mapQuestions(questions: List<QuestionItem>): List<QuestionModel> = questions.map { toQuestionModel(it) }

    private fun toQuestionModel(question: QuestionItem): QuestionModel =
            when {
                question.singleChoiceItems != null -> fieldMapper.toSingleChoiceModel(question)
                question.dropdown != null -> fieldMapper.toDropdownModel(question)
                question.singleChoiceWithDropdownItems != null -> fieldMapper.toSingleChoiceWithDropdownModel(question)
                question.autosuggest != null -> fieldMapper.toAutosuggestModel(question)
                question.openQuestion != null -> fieldMapper.toOpenQuestionModel(question)
                else -> throw IllegalArgumentException("No mapper for provided SCQuestionApi")
            }
}
