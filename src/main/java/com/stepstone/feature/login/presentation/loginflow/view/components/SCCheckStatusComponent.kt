/*
 * A single email field with a next button, built as a LinearLayout that inflates its layout into
 * itself and takes its keyboard helper and email validator from the service locator. Construction
 * attaches the validator, focuses the component and shows the keyboard, so callers need no setup
 * call. The owner registers a continue callback and calls validate to show errors. It switches
 * setComponentState around a request: disabling clears the email error and calls onRequest on the
 * button, and enabling calls onSuccess.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import transition.setClickAction
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.presentation.validation.EmailValidator
import databinding.CheckStatusBinding
import injection.ServiceLocator
import textinput.clearError

class SCCheckStatusComponent(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val keyboardUtil: SCSoftKeyboardUtil = ServiceLocator.get(SCSoftKeyboardUtil::class.java)
    private val emailValidator: EmailValidator = ServiceLocator.get(EmailValidator::class.java)

    private val binding = CheckStatusBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Runs after the property initializers above it, so the binding and validator already exist
     * when setupValidation uses them.
     */
    init {
        setupValidation()
    }

    fun hideKeyboard() {
        keyboardUtil.hideKeyboard(this)
    }

    fun hideEmailError() {
        binding.emailInputLayout.clearError()
    }

    fun validate() {
        binding.emailInputLayout.validate()
    }

    fun setComponentState(enabled: Boolean) = setFormEnabled(enabled)

    fun setEmailInputValue(email: String) = binding.emailInputEditText.run {
        setText(email)
        setSelection(email.length)
    }

    fun setOnContinueButtonClick(action: (String) -> Unit) {
        binding.nextButton.setClickAction {
            action(binding.emailInputEditText.text.toString())
        }

        // The keyboard Done action submits the same text as the button. Returning false leaves the
        // action unconsumed, so the editor's default handling still runs.
        binding.emailInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                action(binding.emailInputEditText.text.toString())
            }
            false
        }
    }

    private fun setupValidation() {
        binding.emailInputLayout.validator = emailValidator
        focusEmailField()
    }

    private fun setFormEnabled(enabled: Boolean) {
        binding.emailInputLayout.isEnabled = enabled
        binding.nextButton.isEnabled = enabled
        if (enabled) {
            binding.nextButton.onSuccess()
        } else {
            binding.emailInputLayout.clearError()
            binding.nextButton.onRequest()
        }
    }

    private fun focusEmailField() {
        val emailEditText = binding.emailInputLayout.editText
        emailEditText?.let {
            // Runs only when the layout has an edit text. Focus is requested on this component,
            // while the keyboard is shown for the edit text itself.
            requestFocus()
            keyboardUtil.showKeyboard(it)
        }
    }

}
