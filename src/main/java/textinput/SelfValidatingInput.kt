package textinput

import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout

/**
 * Runs the layout's validator on its current text (showing or clearing the error as validate does)
 * and reports whether the field is left without an error.
 */
fun SelfValidatingTextInputLayout.isValid(): Boolean {
    validate()
    return error.isNullOrEmpty()
}
