/*
 * Text input layout that checks its edit text against a supplied validator and shows or clears the
 * error message. Validation is wired on attach: losing focus validates, gaining focus clears the
 * error, and non-empty text changes validate as the user types. The layout must contain an edit
 * text by then, or attaching throws.
 */
package com.stepstone.base.core.ui.utils.edit.autovalidator

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import app.validation.InputValidator
import app.validation.ValidationResult
import com.google.android.material.textfield.TextInputLayout
import textinput.addInputListener
import textinput.clearError
import textinput.clearErrorOnInput
import textinput.showError

class SelfValidatingTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Set through [setValidator]; while it is null no validation takes place.
     */
    private var validator: InputValidator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupValidation()
    }

    private fun setupValidation() {
        val text = getNonNullEditText()
        attachFocusListener(text)
        attachTextListener(text)
        clearErrorOnInput()
    }

    private fun attachFocusListener(text: EditText) {
        // Replaces any focus listener already set on the edit text.
        text.setOnFocusChangeListener { _, onFocus ->
            if (onFocus) {
                clearError()
            } else {
                validate()
            }
        }
    }

    private fun attachTextListener(text: EditText) {
        val onTextChanged: (String) -> Unit = {
            if (it.isNotEmpty()) {
                validate()
            }
        }
        text.addInputListener(onTextChanged)
    }

    fun validate() {
        val result = validator?.validate(getInputText())

        when (result) {
            ValidationResult.Valid -> clearError()
            is ValidationResult.Invalid -> showError(context.getString(result.errorMessage))
            null -> {}
        }
    }

    fun setValidator(aValidator: InputValidator) {
        validator = aValidator
    }

    private fun getInputText() = getNonNullEditText().text.toString()

    /**
     * Throws IllegalStateException when no edit text has been added to the layout.
     */
    private fun getNonNullEditText() = editText ?: error("Edit text is uninitialized")
}
