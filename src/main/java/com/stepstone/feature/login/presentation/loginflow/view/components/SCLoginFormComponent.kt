/*
 * An email and password login form built as a LinearLayout, with its keyboard helper and both
 * validators taken from the service locator. Unlike the check status component, nothing runs at
 * construction. Validators are attached only when the owner calls setupValidation, and focus moves
 * only through focusFirstEmptyField. emailEnabled records whether lockEmailField has run, and
 * setFormEnabled reads it, so re-enabling the form after a request leaves a locked email field
 * disabled. Submission comes from the login button or from the password field's Done action, and
 * both pass the current email and password text.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import transition.setClickAction
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.presentation.validation.PasswordValidator
import databinding.LoginFormBinding
import injection.ServiceLocator

class SCLoginFormComponent(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val keyboardUtil: SCSoftKeyboardUtil =
        ServiceLocator.get(SCSoftKeyboardUtil::class.java)
    private val emailValidator: EmailValidator = ServiceLocator.get(EmailValidator::class.java)
    private val passwordValidator: PasswordValidator =
        ServiceLocator.get(PasswordValidator::class.java)

    private val binding = LoginFormBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Cleared only by lockEmailField and never set back to true. It keeps the email layout
     * disabled through every later setComponentState call.
     */
    private var emailEnabled: Boolean = true

    val emailInputLayout: SelfValidatingTextInputLayout
        get() = binding.emailInputLayout
    val loginButton: SCLoaderButton
        get() = binding.loginButton

    fun hideKeyboard() {
        keyboardUtil.hideKeyboard(this)
    }

    /**
     * Focuses the first empty field in order and shows the keyboard once for it.
     */
    fun focusFirstEmptyField() {
        arrayOf(
            binding.emailInputLayout,
            binding.passwordInputLayout
        ).forEach {
            // Email is checked before password, so when both are empty only email gets focus. If
            // both fields have text, nothing is focused and the keyboard stays hidden.
            if (it.editText?.text.isNullOrEmpty()) {
                it.editText?.requestFocus()
                keyboardUtil.showKeyboard(binding.root)
                // This is a non-local return from the whole function, not just from the forEach
                // lambda, which is what stops the loop after the first empty field.
                return
            }
        }
    }

    fun setupValidation() {
        binding.emailInputLayout.validator = emailValidator
        binding.passwordInputLayout.validator = passwordValidator
    }

    fun validate() {
        binding.emailInputLayout.validate()
        binding.passwordInputLayout.validate()
    }

    /**
     * Disables the edit text and removes the end icon. The layout itself is kept disabled by
     * setFormEnabled through emailEnabled.
     */
    fun lockEmailField() {
        binding.emailInputEditText.isEnabled = false
        binding.emailInputLayout.isEndIconVisible = false
        binding.emailInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        binding.emailInputLayout.endIconDrawable = null
        emailEnabled = false
    }

    fun setComponentState(enabled: Boolean) = setFormEnabled(enabled)

    fun setEmailInputValue(email: String) = binding.emailInputEditText.run {
        setText(email)
        setSelection(email.length)
    }

    /**
     * A null password leaves the field as it is instead of clearing it.
     */
    fun setPasswordInputValue(password: String?) {
        password?.let {
            binding.passwordInputEditText.run {
                setText(it)
                setSelection(it.length)
            }
        }
    }

    fun setOnLoginButtonClick(action: (String, String) -> Unit) {
        binding.loginButton.setClickAction {
            action(
                binding.emailInputEditText.text.toString(),
                binding.passwordInputEditText.text.toString()
            )
        }

        // Done on the password field submits the same pair as the button. Returning false lets the
        // default handling of the action continue.
        binding.passwordInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                action(
                    binding.emailInputEditText.text.toString(),
                    binding.passwordInputEditText.text.toString()
                )
            }
            false
        }
    }

    private fun setFormEnabled(enabled: Boolean) {
        // With the email locked, enabling the form gives true && false, so the email layout stays
        // disabled while the password field and button turn on.
        binding.emailInputLayout.isEnabled = enabled && emailEnabled
        binding.passwordInputLayout.isEnabled = enabled
        binding.loginButton.isEnabled = enabled
        if (enabled) {
            binding.loginButton.onSuccess()
        } else {
            // Unlike the check status component, disabling here does not clear the email error.
            binding.loginButton.onRequest()
        }
    }
}
