package com.stepstone.base.core.ui.edit.autovalidator

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.widget.doAfterTextChanged
import util.exhaustive
import app.validation.InputValidator
import app.validation.ValidationResult
import textinput.clearError
import textinput.showError

class SelfValidatingTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    var validator: InputValidator? = null

    private val nonNullEditText: EditText
        get() = editText ?: throw IllegalStateException("Edit text is uninitialized")

    private val inputText: String
        get() = nonNullEditText.text.toString()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUpValidation()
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
        text.doAfterTextChanged { validate() }
    }

    private fun setUpValidation() {

        nonNullEditText.also {
            attachFocusListener(it)
            attachTextChangeListener(it)
        }
    }

    fun validate() {
        val currentValidator = validator ?: return

        when (val result = currentValidator.validate(inputText)) {
            ValidationResult.Valid -> clearError()
            is ValidationResult.Invalid -> showError(context.getString(result.errorMessage))
        }.exhaustive
    }
}
