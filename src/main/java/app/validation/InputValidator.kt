/*
 * Validators map an input string to a ValidationResult.
 */
package app.validation

interface InputValidator {
    fun validate(input: String): ValidationResult
}
