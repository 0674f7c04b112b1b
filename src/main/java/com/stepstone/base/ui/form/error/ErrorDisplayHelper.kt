package com.stepstone.base.ui.form.error

import com.google.android.material.textfield.TextInputLayout

/**
 * Shows and clears the error line of a form field.
 */
object ErrorDisplayHelper {

    /** Shows [errorText] under the field; a null or empty text clears the error instead. */
    fun showError(inputLayout: TextInputLayout, errorText: String?) {
        if (errorText.isNullOrEmpty()) {
            clearError(inputLayout)
        } else {
            inputLayout.isErrorEnabled = true
            inputLayout.error = errorText
        }
    }

    /** Removes the error and the space reserved for it. */
    fun clearError(inputLayout: TextInputLayout) {
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }
}
