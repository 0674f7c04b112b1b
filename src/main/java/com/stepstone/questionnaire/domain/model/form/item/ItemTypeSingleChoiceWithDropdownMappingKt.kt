/*
 * Converts a single-choice-with-dropdown item into a dropdown field model, turning each sub-item
 * into an id/value pair in order and leaving the question id empty.
 */
package com.stepstone.questionnaire.domain.model.form.item

import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel

fun ItemTypeSingleChoiceWithDropdownModel.toFieldTypeDropdownModel() = FieldTypeDropdownModel(
    questionId = "",
    title = this.answerValue,
    hint = this.hint,
    defaultAnswerId = this.defaultSublistAnswerId,
    dropdown = this.dropdown.map { ItemTypeIdValueModel(it.subListAnswerId, it.subListAnswerValue) },
)
