/*
 * Checks only that a password is present. Empty or whitespace-only input fails with the
 * required-field message, and any other value passes whatever its length or content.
 */
package com.stepstone.base.presentation.validation

import app.strings.StringIds
import toothpick.InjectConstructor
import app.validation.InputValidator
import app.validation.ValidationResult

@InjectConstructor
class PasswordValidator : InputValidator {
    override fun validate(input: String): ValidationResult {
        return if (input.isBlank()) {
            ValidationResult.Invalid(StringIds.generic_required_field)
        } else {
            ValidationResult.Valid
        }
    }
}
