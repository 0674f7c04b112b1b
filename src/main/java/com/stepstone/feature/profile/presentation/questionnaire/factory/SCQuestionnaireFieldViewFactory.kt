/*
 * Builds the four kinds of questionnaire field view, each from its own model type. Every method
 * creates the view with the given id, sets its model and, when the field is the last one, applies
 * one change to it.
 */
package com.stepstone.feature.profile.presentation.questionnaire.factory

import android.content.Context
import com.stepstone.base.common.component.questionnaire.SCDropDownFieldView
import com.stepstone.base.common.component.questionnaire.SCProfileAutoSuggestFieldView
import com.stepstone.base.common.component.questionnaire.SCRadioButtonFieldView
import com.stepstone.base.common.component.questionnaire.SCRadioButtonWithDropdownFieldView
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import javax.inject.Inject

/**
 * Has no state, so one injected instance can build any number of views.
 */
class SCQuestionnaireFieldViewFactory @Inject constructor() {

    fun createDropDownFieldView(context: Context, model: FieldTypeDropdownModel, id: Int, isLastView: Boolean) = SCDropDownFieldView(context, id).apply {
        this.model = model
        // Only the last field loses its bottom margin, so that no gap follows the final question.
        if (isLastView) removeBottomMargin()
    }

    fun createProfileAutoSuggestFieldView(context: Context, model: FieldTypeAutosuggestModel, id: Int, isLastView: Boolean) = SCProfileAutoSuggestFieldView(context, id).apply {
        this.model = model
        if (isLastView) removeBottomMargin()
    }

    fun createRadioButtonFieldView(context: Context, model: FieldTypeSingleChoiceModel, id: Int, isLastView: Boolean) = SCRadioButtonFieldView(context, id).apply {
        this.model = model
        // A radio field keeps its margin but hides its separator line when it ends the list.
        if (isLastView) hideBottomSeparator()
    }

    fun createRadioButtonWithDropdownFieldView(context: Context, model: FieldTypeSingleChoiceWithDropdownModel, id: Int, isLastView: Boolean) = SCRadioButtonWithDropdownFieldView(context, id).apply {
        this.model = model
        // For the last radio-with-dropdown field, the change is a call to clearDropdown rather
        // than a margin or separator change.
        if (isLastView) clearDropdown()
    }
}
