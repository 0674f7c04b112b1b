/*
 * Checks an email field: input that the isValidEmail extension accepts is Valid, and anything else
 * is Invalid with the generic email error string id.
 */
package com.stepstone.base.presentation.validation

import app.strings.StringIds
import toothpick.InjectConstructor
import util.isValidEmail
import app.validation.InputValidator
import app.validation.ValidationResult

@InjectConstructor
class EmailValidator : InputValidator {
    override fun validate(input: String): ValidationResult {
        return if (input.isValidEmail()) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid(StringIds.generic_email_validation_error)
        }
    }
}
