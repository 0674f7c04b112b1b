/*
 * Validates the text of the child EditText against an optional validator and either shows the
 * validator's message resource as the error or clears it. Validation is wired up when the view is
 * attached to a window: losing focus and each text change run validate(), while gaining focus
 * calls clearError(). setValidator may be called before or after attach, because validate() reads
 * the field on every run and does nothing while it is null.
 */
package com.stepstone.base.core.ui.edit.autovalidator

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import util.exhaustive
import app.validation.ValidationResult
import app.validation.InputValidator as Validator
import textinput.clearError
import textinput.addInputListener
import textinput.clearErrorOnInput
import textinput.showError

class SelfValidatingTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    private var validator: Validator? = null

    /**
     * Throws IllegalStateException when the layout has no EditText yet, so setUpValidation and
     * inputText must only run once the child exists.
     */
    private val nonNullEditText: EditText
        get() = editText ?: throw IllegalStateException("Edit text is uninitialized")

    private val inputText: String
        get() = nonNullEditText.text.toString()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUpValidation()
    }

    fun setValidator(aValidator: Validator) {
        validator = aValidator
    }

    private fun attachFocusListener(text: EditText) {
        text.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                clearError()
            } else {
                validate()
            }
        }
    }

    private fun attachTextChangeListener(text: EditText) {
        text.addInputListener { validate() }
    }

    private fun setUpValidation() {

        nonNullEditText.also {
            attachFocusListener(it)
            attachTextChangeListener(it)

            clearErrorOnInput()
        }
    }

    fun validate() {
        // With no validator set, the call returns at once and leaves any error already shown as it
        // is.
        val currentValidator = validator ?: return

        when (val result = currentValidator.validate(inputText)) {
            ValidationResult.ValidResult -> clearError()
            is ValidationResult.ValidationError -> showError(context.getString(result.messageRes))
        }.exhaustive
    }
}
