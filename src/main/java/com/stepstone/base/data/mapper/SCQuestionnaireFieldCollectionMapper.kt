/*
 * Turns a list of API questions into questionnaire field models, and turns the three kinds of user
 * answers into API answer objects. Each single item is converted by the injected field mapper.
 * This class walks the lists and, for questions, picks which field-mapper method applies.
 */
package com.stepstone.base.data.mapper

import questionnaire.answer.Answer
import questionnaire.answer.AnswerTextModel
import questionnaire.answer.AnswerBooleanModel as AnswerWithBoolean
import com.stepstone.questionnaire.domain.model.form.QuestionModel as QuestionnaireField
import screening.AnswerWithBoolean as AnswerWithBooleanApi
import screening.AnswerWithId as AnswerWithIdApi
import screening.AnswerWithText as AnswerWithTextApi
import questionapi.QuestionItem as QuestionApi

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCQuestionnaireFieldCollectionMapper @Inject constructor(private val fieldMapper: SCQuestionnaireFieldMapper) {

    /**
     * Questions are mapped in order. A single question with no recognised content makes the whole
     * call throw, so no partial list is returned.
     */
    fun mapQuestions(questions: List<QuestionApi>): List<QuestionnaireField> {
        return questions.map { mapQuestion(it) }
    }

    /**
     * A null list yields null rather than an empty list, and an empty list stays empty. The same
     * holds for the two answer mappers below.
     */
    fun mapAnswersWithText(answers: List<AnswerTextModel>?): List<AnswerWithTextApi>? =
            answers?.map { fieldMapper.mapAnswerWithText(it) }

    fun mapAnswersWithBoolean(answers: List<AnswerWithBoolean>?): List<AnswerWithBooleanApi>? =
            answers?.map { fieldMapper.mapAnswerWithBoolean(it) }

    fun mapAnswersWithId(answers: List<Answer>?): List<AnswerWithIdApi>? =
            answers?.map { fieldMapper.mapAnswerWithId(it) }

    // The field type is chosen by the first non-null content the question carries.
    private fun mapQuestion(question: QuestionApi): QuestionnaireField {
        // The checks run top to bottom. A question that has both options and text therefore
        // becomes a dropdown and never an open question; one with only range and flag becomes an
        // autosuggest field.
        return when {
            question.checkboxOptions != null -> fieldMapper.mapCheckboxQuestion(question)
            question.options != null -> fieldMapper.mapListQuestion(question)
            question.optionGroups != null -> fieldMapper.mapOptionsQuestion(question)
            question.range != null -> fieldMapper.mapRangeQuestion(question)
            question.text != null -> fieldMapper.mapValueQuestion(question)
            question.flag != null -> fieldMapper.mapBooleanQuestion(question)
            else -> throw IllegalArgumentException("No mapper for provided SCQuestionApi")
        }
    }
}
