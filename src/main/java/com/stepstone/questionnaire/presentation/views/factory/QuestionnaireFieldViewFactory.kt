/*
 * Builds each kind of questionnaire field view from a context, a model and a view id. Every method
 * constructs the view, binds the model with setModel inside apply, and returns the view ready to
 * be added to a layout. The removeBottomMargin flag leads to a different call for each type. It
 * calls removeBottomMargin for the autosuggest and dropdown views, hideBottomSeparator for the
 * consent and radio views, and resetDropdown for the radio-with-dropdown view. The number and text
 * views take no such flag.
 */
package com.stepstone.questionnaire.presentation.views.factory

import android.content.Context

import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.presentation.views.CheckBoxButtonsFieldView
import com.stepstone.questionnaire.presentation.views.DropDownFieldView
import com.stepstone.questionnaire.presentation.views.NumberFieldView
import com.stepstone.questionnaire.presentation.views.ProfileAutoSuggestFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonWithDropdownFieldView
import com.stepstone.questionnaire.presentation.views.TextFieldView

import javax.inject.Inject

/**
 * Has no dependencies, so the empty injected constructor lets the injector create it directly.
 */
class QuestionnaireFieldViewFactory @Inject constructor() {

    /**
     * The flag is applied after setModel, so it acts on a view that is already bound to its model.
     */
    fun createAutosuggestView(
        context: Context,
        model: FieldTypeAutosuggestModel,
        id: Int,
        removeBottomMargin: Boolean
    ): ProfileAutoSuggestFieldView {
        return ProfileAutoSuggestFieldView(context, id).apply {
            setModel(model)

            if (removeBottomMargin) {
                this.removeBottomMargin()
            }
        }
    }

    fun createDropdownView(
        context: Context,
        model: FieldTypeDropdownModel,
        id: Int,
        removeBottomMargin: Boolean
    ): DropDownFieldView {
        return DropDownFieldView(context, id).apply {
            setModel(model)

            if (removeBottomMargin) {
                this.removeBottomMargin()
            }
        }
    }

    fun createNumberView(
        context: Context,
        model: FieldTypeNumberModel,
        id: Int,
    ): NumberFieldView {
        // No flag here: the view is returned with only its model set.
        return NumberFieldView(context, id).apply {
            setModel(model)
        }
    }

    /**
     * The context must be an Activity, because TextFieldView casts it during construction. The id
     * is what lets the view save and restore its typed text.
     */
    fun createTextFieldView(
        context: Context,
        model: FieldTypeOpenQuestionModel,
        id: Int,
    ): TextFieldView {
        return TextFieldView(context, id).apply {
            setModel(model)
        }
    }

    /**
     * Here the flag hides the bottom separator rather than removing a margin.
     */
    fun createConsentView(
        context: Context,
        model: FieldTypeConsentModel,
        id: Int,
        removeBottomMargin: Boolean
    ): CheckBoxButtonsFieldView {
        return CheckBoxButtonsFieldView(context, id).apply {
            setModel(model)

            if (removeBottomMargin) {
                this.hideBottomSeparator()
            }
        }
    }

    fun createRadioButtonView(
        context: Context,
        model: FieldTypeSingleChoiceModel,
        id: Int,
        removeBottomMargin: Boolean
    ): RadioButtonFieldView {
        return RadioButtonFieldView(context, id).apply {
            setModel(model)

            if (removeBottomMargin) {
                this.hideBottomSeparator()
            }
        }
    }

    /**
     * This is the only method where the flag leads to resetDropdown instead of a margin or
     * separator call.
     */
    fun createRadioButtonWithDropdownView(
        context: Context,
        model: FieldTypeSingleChoiceWithDropdownModel,
        id: Int,
        removeBottomMargin: Boolean
    ): RadioButtonWithDropdownFieldView {
        return RadioButtonWithDropdownFieldView(context, id).apply {
            setModel(model)

            if (removeBottomMargin) {
                this.resetDropdown()
            }
        }
    }

}
