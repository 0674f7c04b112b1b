package com.stepstone.feature.profile.presentation.questionnaire.factory

import android.content.Context
import com.stepstone.base.common.component.questionnaire.SCDropDownFieldView
import com.stepstone.base.common.component.questionnaire.SCProfileAutoSuggestFieldView
import com.stepstone.base.common.component.questionnaire.SCRadioButtonFieldView
import com.stepstone.base.common.component.questionnaire.SCRadioButtonWithDropdownFieldView
import com.stepstone.base.domain.model.questionnaire.question.AutoSuggestQuestion
import com.stepstone.base.domain.model.questionnaire.question.CheckboxQuestion
import com.stepstone.base.domain.model.questionnaire.question.DropDownModel
import com.stepstone.base.domain.model.questionnaire.question.OptionsQuestion
import javax.inject.Inject

class SCQuestionnaireFieldViewFactory @Inject constructor() {

    /**
     * The model is assigned before the last-view adjustment, and the last field drops its bottom
     * margin so no gap is left under the list.
     */
    fun createDropDownFieldView(context: Context, model: DropDownModel, id: Int, isLastView: Boolean) = SCDropDownFieldView(context, id).apply {
        this.model = model
        if (isLastView) removeBottomMargin()
    }

    fun createProfileAutoSuggestFieldView(context: Context, model: AutoSuggestQuestion, id: Int, isLastView: Boolean) = SCProfileAutoSuggestFieldView(context, id).apply {
        this.model = model
        if (isLastView) removeBottomMargin()
    }

    /**
     * For radio fields the last one hides its bottom separator instead of a margin, so no divider
     * line trails the final question.
     */
    fun createRadioButtonFieldView(context: Context, model: CheckboxQuestion, id: Int, isLastView: Boolean) = SCRadioButtonFieldView(context, id).apply {
        this.model = model
        if (isLastView) hideBottomSeparator()
    }

    /**
     * Ids come from the presenter as the question's index, so they are unique only within one
     * loaded form.
     */
    fun createRadioButtonWithDropdownFieldView(context: Context, model: OptionsQuestion, id: Int, isLastView: Boolean) = SCRadioButtonWithDropdownFieldView(context, id).apply {
        this.model = model
        if (isLastView) clearDropdown()
    }
}
