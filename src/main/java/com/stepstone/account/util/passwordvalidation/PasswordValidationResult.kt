/*
 * Outcome of a password check: Valid carries the accepted text, Empty marks input too short to
 * judge, and Invalid carries the reason from InputValidationResult.
 */
package com.stepstone.account.util.passwordvalidation

import validation.InputValidationResult

sealed interface PasswordValidationResult {

  data class Valid(val password: String) : PasswordValidationResult

  object Empty : PasswordValidationResult

  data class Invalid(val passwordInvalidationType: InputValidationResult) : PasswordValidationResult

}
