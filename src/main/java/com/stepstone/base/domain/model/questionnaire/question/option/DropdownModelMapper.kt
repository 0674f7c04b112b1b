package com.stepstone.base.domain.model.questionnaire.question.option

import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.toFieldTypeDropdownModel

/**
 * The dropdown of one option of a choice-with-dropdown question, as a dropdown field.
 */
object DropdownModelMapper {

    fun map(option: ItemTypeSingleChoiceWithDropdownModel) = option.toFieldTypeDropdownModel()
}
