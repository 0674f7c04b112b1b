/*
 * Maps single API question items into typed form field models and maps answer models into
 * screening answer objects. Each question mapper copies the shared id and title and reads one
 * type-specific part of QuestionItem, so callers must pass only a question whose matching part is
 * set, as QuestionnaireFieldCollectionMapper checks first. Option lists go through private helpers
 * that turn a null list into an empty one and keep item order.
 */
package com.stepstone.questionnaire.data.mapper

import questionnaire.answer.AnswerBooleanModel
import questionnaire.answer.AnswerIdValueModel
import questionnaire.answer.AnswerTextModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel
import questionapi.AnswerItem
import questionapi.QuestionItem
import questionapi.SingleChoiceWithDropdownItem
import screening.AnswerWithBoolean
import screening.AnswerWithId
import screening.AnswerWithText
import javax.inject.Singleton

@Singleton
class QuestionnaireFieldMapper {

    /**
     * Dereferences autosuggest with !!, so a question without an autosuggest part throws
     * NullPointerException here.
     */
    fun toAutosuggestModel(question: QuestionItem) = FieldTypeAutosuggestModel(
            questionId = question.questionId,
            title = question.title,
            hint = question.hint,
            type = question.autosuggest!!.type,
            answerValue = question.autosuggest!!.answerValue
    )

    /**
     * A null dropdown becomes an empty option list instead of failing.
     */
    fun toDropdownModel(question: QuestionItem) = FieldTypeDropdownModel(
            questionId = question.questionId,
            title = question.title,
            hint = question.hint,
            defaultAnswerId = question.defaultAnswerId,
            dropdown = mapIdValueItems(question.dropdown)
    )

    /**
     * Carries no hint, as is also the case for the single choice with dropdown model.
     */
    fun toSingleChoiceModel(question: QuestionItem) = FieldTypeSingleChoiceModel(
            questionId = question.questionId,
            title = question.title,
            defaultAnswerId = question.defaultAnswerId,
            answerValues = mapIdValueItems(question.singleChoiceItems)
    )

    /**
     * Throws NullPointerException through !! when openQuestion is null.
     */
    fun toOpenQuestionModel(question: QuestionItem) = FieldTypeOpenQuestionModel(
            questionId = question.questionId,
            title = question.title,
            hint = question.hint,
            answerValue = question.openQuestion!!.answerValue
    )

    fun toSingleChoiceWithDropdownModel(question: QuestionItem) = FieldTypeSingleChoiceWithDropdownModel(
            questionId = question.questionId,
            title = question.title,
            defaultAnswerId = question.defaultAnswerId,
            answerValues = mapSingleChoiceWithDropdownItems(question.singleChoiceWithDropdownItems)
    )

    fun toAnswerWithBoolean(answerWithBoolean: AnswerBooleanModel) = AnswerWithBoolean(
            questionId = answerWithBoolean.questionId,
            isSelected = answerWithBoolean.answerValue
    )

    /**
     * A missing answerId is sent as 0; for example answerId null with sublistAnswerId 5 maps to
     * answerId 0 and subAnswerId 5.
     */
    fun toAnswerWithId(answerWithId: AnswerIdValueModel) = AnswerWithId(
            questionId = answerWithId.questionId,
            answerId = answerWithId.answerId ?: 0,
            subAnswerId = answerWithId.sublistAnswerId
    )

    fun toAnswerWithText(answerWithText: AnswerTextModel) = AnswerWithText(
            questionId = answerWithText.questionId,
            answerValue = answerWithText.answerValue
    )

    /**
     * Shared by the dropdown and single choice mappers; null input gives an empty list.
     */
    private fun mapIdValueItems(answers: List<AnswerItem>?): List<ItemTypeIdValueModel> =
            answers?.map { toItemTypeIdValueModel(it) } ?: listOf()

    private fun toItemTypeIdValueModel(genericAnswer: AnswerItem) = ItemTypeIdValueModel(
            answerId = genericAnswer.answerId,
            answerValue = genericAnswer.answerValue
    )

    private fun mapSingleChoiceWithDropdownItems(singleItems: List<SingleChoiceWithDropdownItem>?): List<ItemTypeSingleChoiceWithDropdownModel> =
            singleItems?.map { toSingleChoiceWithDropdownItem(it) } ?: listOf()

    private fun toSingleChoiceWithDropdownItem(answer: SingleChoiceWithDropdownItem) = ItemTypeSingleChoiceWithDropdownModel(
            answerId = answer.answerId,
            answerValue = answer.answerValue,
            hint = answer.hint,
            defaultSublistAnswerId = answer.defaultSublistAnswerId,
            dropdown = mapSubItems(answer.dropdown)
    )

    /**
     * Not null-checked, unlike the top-level item lists, because the parameter type is a non-null
     * list.
     */
    private fun mapSubItems(subAnswers: List<SingleChoiceWithDropdownItem.SubAnswerItem>) = subAnswers.map { toSubItemTypeIdValueModel(it) }

    /**
     * Maps by position: subListAnswerId becomes the first constructor argument and
     * subListAnswerValue the second.
     */
    private fun toSubItemTypeIdValueModel(subAnswer: SingleChoiceWithDropdownItem.SubAnswerItem) =
            ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel(subAnswer.subListAnswerId, subAnswer.subListAnswerValue)

}
