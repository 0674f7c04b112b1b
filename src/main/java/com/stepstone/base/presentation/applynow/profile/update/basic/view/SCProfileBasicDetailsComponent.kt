/*
 * Compound view that inflates the name and email form, attaches a validator to each input layout
 * and exposes the names as text properties. The host reads and writes names through firstName and
 * lastName. It checks them with isInputValid, shows problems with showValidationErrors, and locks
 * the form through setEnabled. Email is only written, never read back, and its input stays
 * disabled.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.presentation.validation.NameValidator
import app.resources.LayoutIds
import app.resources.ViewIdResources
import textinput.isValid
import transition.disableLayoutTransition
import transition.enableLayoutTransition
import transition.findChildViewLazy

class SCProfileBasicDetailsComponent : FrameLayout {

    /**
     * Each child is looked up by id inside the layout inflated in init.
     */
    private val emailInput: TextInputEditText by findChildViewLazy(
        ViewIdResources.sc_component_profile_update_basic_info_email_input
    )
    private val emailLayout: SelfValidatingTextInputLayout by findChildViewLazy(
        ViewIdResources.userInfoEmailLayout
    )

    private val firstNameInput: TextInputEditText by findChildViewLazy(
        ViewIdResources.sc_component_profile_update_basic_info_firstname_input
    )
    private val firstNameLayout: SelfValidatingTextInputLayout by findChildViewLazy(
        ViewIdResources.userInfoFirstNameLayout
    )
    /**
     * Internal so the hosting activity can attach its editor-action listener.
     */
    internal val lastNameInput: TextInputEditText by findChildViewLazy(
        ViewIdResources.sc_component_profile_update_basic_info_lastname_input
    )
    private val lastNameLayout: SelfValidatingTextInputLayout by findChildViewLazy(
        ViewIdResources.userInfoLastNameLayout
    )
    private val basicInfoLayout: LinearLayout by findChildViewLazy(
        ViewIdResources.sc_component_profile_update_basic_info_layout
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Inflation must come first, because the validator setup below resolves child views inside the
     * inflated layout.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_profile_update_basic_info, this, true)
        // This class only calls it with true; the false branch turns the transition off.
        setLayoutTransitionEnabled(true)

        emailLayout.setValidator(EmailValidator())
        lastNameLayout.setValidator(NameValidator())
        firstNameLayout.setValidator(NameValidator())
    }

    private fun setLayoutTransitionEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            basicInfoLayout.enableLayoutTransition()
        } else {
            basicInfoLayout.disableLayoutTransition()
        }
    }

    /**
     * Email is not part of the check. Because && short-circuits, the last name is not checked when
     * the first name is invalid.
     */
    fun isInputValid() = firstNameLayout.isValid() && lastNameLayout.isValid()

    /**
     * validate runs on both name layouts, so every invalid name shows its error at once.
     */
    fun showValidationErrors() {
        basicInfoLayout.requestFocus()
        firstNameLayout.validate()
        lastNameLayout.validate()
    }

    /**
     * The setter puts the cursor at the end: setting "Ann" places the selection at 3.
     */
    var firstName: String
        get() = firstNameInput.text.toString()
        set(firstName) {
            firstNameInput.setText(firstName)
            firstNameInput.setSelection(firstName.length)
        }

    var lastName: String
        get() = lastNameInput.text.toString()
        set(lastName) {
            lastNameInput.setText(lastName)
            lastNameInput.setSelection(lastName.length)
        }

    /**
     * Email has no getter here, so edits to it are never read back.
     */
    fun setEmail(email: String) {
        emailInput.setText(email)
    }

    /**
     * Enabling also moves focus to the first name input. The container's own state is set last,
     * after the children.
     */
    override fun setEnabled(enabled: Boolean) {
        firstNameLayout.isEnabled = enabled
        lastNameLayout.isEnabled = enabled
        emailLayout.isEnabled = enabled
        // the email address is never editable here
        emailInput.isEnabled = false
        if (enabled) {
            firstNameInput.requestFocus()
        }
        super.setEnabled(enabled)
    }
}
