/*
 * Builds one questionnaire field model for each kind of API question, and one API answer for each
 * answer model, copying fields one to one. Each question method reads only the property that
 * matches its kind, so the caller must pick the method whose property is set. Option lists and
 * option groups go through the private helpers at the bottom, and every list keeps its order.
 */
package com.stepstone.base.data.mapper

import questionnaire.answer.Answer
import questionnaire.answer.AnswerTextModel
import questionnaire.answer.AnswerBooleanModel as AnswerWithBoolean
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel as AutoSuggestQuestion
import com.stepstone.base.domain.model.questionnaire.field.BooleanQuestion
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel as CheckboxQuestion
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel as DropDownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel as OptionsQuestion
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel as ValueQuestion
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel as DropdownItem
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel as OptionItem
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel as SelectionItem
import screening.AnswerWithBoolean as AnswerWithBooleanApi
import screening.AnswerWithId as AnswerWithIdApi
import screening.AnswerWithText as AnswerWithTextApi
import questionapi.AnswerItem as OptionApi
import questionapi.SingleChoiceWithDropdownItem as OptionGroupApi
import questionapi.SingleChoiceWithDropdownItem.SubAnswerItem as OptionItemApi
import questionapi.QuestionItem as QuestionApi

import javax.inject.Singleton

@Singleton
class SCQuestionnaireFieldMapper {

    /**
     * Reads options, not checkboxOptions. A null options list gives a dropdown with no items.
     */
    fun mapListQuestion(question: QuestionApi): DropDownModel {
        return DropDownModel(question.id, question.title, question.description, question.placeholder, mapOptions(question.options))
    }

    /**
     * Takes its items from checkboxOptions and passes no description, unlike the dropdown mapper
     * above.
     */
    fun mapCheckboxQuestion(question: QuestionApi): CheckboxQuestion {
        return CheckboxQuestion(question.id, question.title, question.placeholder, mapOptions(question.checkboxOptions))
    }

    fun mapOptionsQuestion(question: QuestionApi): OptionsQuestion {
        return OptionsQuestion(question.id, question.title, question.placeholder, mapOptionGroups(question.optionGroups))
    }

    /**
     * Requires question.text to be non-null, otherwise the !! throws a NullPointerException. The
     * collection mapper checks text for null before it calls this method.
     */
    fun mapValueQuestion(question: QuestionApi): ValueQuestion {
        return ValueQuestion(question.id, question.title, question.description, question.text!!.value)
    }

    /**
     * Has the same precondition as the open question, here on question.flag.
     */
    fun mapBooleanQuestion(question: QuestionApi): BooleanQuestion {
        return BooleanQuestion(question.id, question.title, question.flag!!.value)
    }

    /**
     * Requires question.range to be non-null. Its minValue and maxValue become the bounds of the
     * autosuggest field.
     */
    fun mapRangeQuestion(question: QuestionApi): AutoSuggestQuestion {
        return AutoSuggestQuestion(question.id,
                                   question.title,
                                   question.description,
                                   question.range!!.minValue,
                                   question.range!!.maxValue)
    }

    fun mapAnswerWithText(answerWithText: AnswerTextModel): AnswerWithTextApi {
        return AnswerWithTextApi(answerWithText.questionId, answerWithText.text)
    }

    fun mapAnswerWithBoolean(answerWithBoolean: AnswerWithBoolean): AnswerWithBooleanApi {
        return AnswerWithBooleanApi(answerWithBoolean.questionId, answerWithBoolean.value)
    }

    fun mapAnswerWithId(answerWithId: Answer): AnswerWithIdApi {
        return AnswerWithIdApi(answerWithId.questionId, answerWithId.answerId, answerWithId.value)
    }

    /**
     * A null list maps to an empty list, so field models always receive a list, possibly empty.
     */
    private fun mapOptions(options: List<OptionApi>?): List<SelectionItem> =
            options?.map { mapOption(it) }.orEmpty()

    private fun mapOption(option: OptionApi): SelectionItem {
        return SelectionItem(option.id, option.title)
    }

    /**
     * Applies the same null-to-empty rule as mapOptions, here to option groups.
     */
    private fun mapOptionGroups(groups: List<OptionGroupApi>?): List<DropdownItem> =
            groups?.map { mapOptionGroup(it) }.orEmpty()

    private fun mapOptionGroup(group: OptionGroupApi): DropdownItem {
        return DropdownItem(group.id, group.title, group.hint, group.description, mapOptionItems(group.options))
    }

    /**
     * Unlike the two helpers above, this one takes a non-null list, which is what the group's
     * options property supplies.
     */
    private fun mapOptionItems(items: List<OptionItemApi>): List<OptionItem> =
            items.map { mapOptionItem(it) }

    private fun mapOptionItem(item: OptionItemApi): OptionItem {
        return OptionItem(item.id, item.title)
    }
}
