/*
 * A validation result is either the Valid singleton or Invalid, which carries an error string
 * resource id.
 */
package app.validation

import androidx.annotation.StringRes

sealed class ValidationResult {
    object Valid : ValidationResult()
    data class Invalid(@StringRes val errorMessage: Int) : ValidationResult()
}
