/*
 * Turns a choice-with-dropdown question into a plain single-choice field. The question id, title
 * and default answer carry over as they are.
 */
package com.stepstone.base.domain.model.questionnaire.question

import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

/**
 * The radio-button part of a choice-with-dropdown question: its options without their dropdowns.
 */
object RadioButtonFieldMapper {

    /**
     * Each option keeps only its answerId and answerValue, and its dropdown is dropped; map keeps
     * the options in their original order.
     */
    fun map(question: FieldTypeSingleChoiceWithDropdownModel) = FieldTypeSingleChoiceModel(
        questionId = question.questionId,
        title = question.title,
        defaultAnswerId = question.defaultAnswerId,
        answerValues = question.answerValues.map { ItemTypeIdValueModel(it.answerId, it.answerValue) }
    )
}
