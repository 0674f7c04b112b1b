/*
 * A registration form with email, first name and last name fields, a confirm button and clickable
 * legal text, built as a LinearLayout with its helpers from the service locator. Construction
 * focuses the first empty field and attaches the validators. The owner then fills fields through
 * updateField, registers setOnConfirmClick and setLegalText, and switches setComponentState around
 * a request. updateField writes text only when it differs, and through clearErrorState it strips
 * the end icon from the email field whenever that field is disabled.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import transition.setClickAction
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.presentation.validation.NameValidator
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import databinding.RegistrationFormBinding
import injection.ServiceLocator
import com.stepstone.base.domain.repository.PreferencesRepository
import resources.R

class SCRegistrationFormComponent(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val keyboardUtil: SCSoftKeyboardUtil = ServiceLocator.get(SCSoftKeyboardUtil::class.java)
    private val legalTextProvider: SCClickableLegalTextProvider =
        ServiceLocator.get(SCClickableLegalTextProvider::class.java)

    private val emailValidator: EmailValidator = ServiceLocator.get(EmailValidator::class.java)
    private val nameValidator: NameValidator = ServiceLocator.get(NameValidator::class.java)
    /**
     * Only the country code is read from this repository, in setLegalText.
     */
    private val localeProvider: PreferencesRepository =
        ServiceLocator.get(PreferencesRepository::class.java)

    private val binding = RegistrationFormBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Runs after the keyboard helper, the validators and the binding are set, all of which
     * setupValidation needs.
     */
    init {
        setupValidation()
    }

    val confirmButton: SCLoaderButton
        get() = binding.confirmButton
    val emailInputLayout: SelfValidatingTextInputLayout
        get() = binding.emailInputLayout
    val firstNameInputLayout: SelfValidatingTextInputLayout
        get() = binding.firstNameInputLayout
    val lastNameInputLayout: SelfValidatingTextInputLayout
        get() = binding.lastNameInputLayout

    fun hideKeyboard() {
        keyboardUtil.hideKeyboard(this)
    }

    /**
     * Checks email, then first name, then last name. At most one field gets focus and the
     * keyboard, and if all three have text nothing happens.
     */
    fun focusFirstEmptyField() {
        for (inputLayout in arrayOf(
            binding.emailInputLayout,
            binding.firstNameInputLayout,
            binding.lastNameInputLayout
        )) {
            if (inputLayout.editText?.text.isNullOrEmpty()) {
                inputLayout.editText?.requestFocus()
                // The keyboard is requested for the layout that holds the field, whereas the login
                // form passes its root view.
                keyboardUtil.showKeyboard(inputLayout)
                break
            }
        }
    }

    /**
     * Any TextInputLayout can be passed, but clearErrorState always inspects the email layout.
     * Updating a name field therefore still strips the email icon if email is disabled.
     */
    fun updateField(inputLayout: TextInputLayout, value: String?, enabled: Boolean) {
        // Skipping equal text keeps the current text and cursor untouched. With "Anna" shown and
        // "Anna" passed, setText is not called. A null value never equals the toString() result,
        // so null counts as changed and is written.
        if (inputLayout.editText?.text.toString().isValueChanged(value)) {
            inputLayout.editText?.setText(value)
        }
        inputLayout.isEnabled = enabled
        clearErrorState()
    }

    /**
     * Calls validate on all three fields in turn. Results are neither combined nor returned.
     */
    fun validate() = listOf(
        binding.emailInputLayout,
        binding.firstNameInputLayout,
        binding.lastNameInputLayout
    ).forEach { it.validate() }

    // Removes the end icon of the email field while it is disabled.
    private fun clearErrorState() {
        val inputLayout = binding.emailInputLayout
        // Only the disabled case is handled, so enabling the field later does not bring the end
        // icon back.
        if (!inputLayout.isEnabled) {
            // The mode check makes repeated calls do nothing once the icon has been removed.
            if (inputLayout.endIconMode != TextInputLayout.END_ICON_NONE) {
                inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                inputLayout.isEndIconVisible = false
                inputLayout.endIconDrawable = null
            }
        }
    }

    /**
     * Plain inequality, so null and "" count as different values.
     */
    private fun String?.isValueChanged(newValue: String?) = this != newValue

    /**
     * Sets every field's layout, so a field disabled earlier by updateField becomes enabled again
     * with setComponentState(true). It does not call clearErrorState.
     */
    fun setComponentState(enabled: Boolean) {
        binding.emailInputLayout.isEnabled = enabled
        binding.firstNameInputLayout.isEnabled = enabled
        binding.lastNameInputLayout.isEnabled = enabled

        binding.confirmButton.isEnabled = enabled
        if (enabled) {
            binding.confirmButton.onSuccess()
            // The button label switches between the confirm text and the creating text, in step
            // with its request state.
            binding.confirmButton.setText(R.string.generic_confirm)
        } else {
            binding.confirmButton.onRequest()
            binding.confirmButton.setText(R.string.registration_submit_creating_button)
        }
    }

    fun setOnConfirmClick(action: (String, String, String) -> Unit) {
        binding.confirmButton.setClickAction {
            action(
                binding.emailInputEditText.text.toString(),
                binding.firstNameInputEditText.text.toString(),
                binding.lastNameInputEditText.text.toString()
            )
        }
    }

    fun setLegalText(onClick: (String) -> Unit) {
        val legalTextRes =
            if (localeProvider.getCountryCode() == "de") {
                R.string.generic_legal_label_updated
            } else {
                R.string.generic_legal_label
            }
        val legalTextSpannableString = legalTextProvider.getLegalText(legalTextRes, onClick)
        setLegalText(legalTextSpannableString)
    }

    /**
     * A private overload. LinkMovementMethod is set so the clickable spans in the text receive
     * taps.
     */
    private fun setLegalText(legalTextSpannableString: SpannableString) {
        binding.textLegal.movementMethod = LinkMovementMethod.getInstance()
        binding.textLegal.text = legalTextSpannableString
    }

    private fun setupValidation() {
        focusFirstEmptyField()
        binding.emailInputLayout.validator = emailValidator
        binding.firstNameInputLayout.validator = nameValidator
        binding.lastNameInputLayout.validator = nameValidator
    }
}
