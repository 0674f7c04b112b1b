/*
 * Maps password input to a PasswordValidationResult by checking length, digits and the
 * confirmation match. Each when block tests its cases top to bottom, so the first failing rule
 * decides the result.
 */
package com.stepstone.account.util.passwordvalidation

import validation.InputValidationResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PasswordValidator @Inject constructor() {

  fun validateConfirmation(
    newPassword: String,
    confirmPassword: String
  ): PasswordValidationResult =
    when {
      // Fewer than four characters counts as not yet entered, so "abc" gives Empty even when it
      // equals newPassword.
      confirmPassword.length < 4 -> PasswordValidationResult.Empty
      confirmPassword != newPassword -> PasswordValidationResult.Invalid(InputValidationResult.INVALID_BY_CONFIRMATION)
      else -> PasswordValidationResult.Valid(confirmPassword)
    }

  fun validateMinLength(password: String, minLength: Int): PasswordValidationResult =
    when {
      // This check never returns Invalid: 5 characters against a minLength of 8 reports Empty.
      password.length < minLength -> PasswordValidationResult.Empty
      else -> PasswordValidationResult.Valid(password)
    }

  fun validateLength(password: String, requiredLength: Int): PasswordValidationResult =
    when {
      // With requiredLength 8, lengths 0 to 3 give Empty and lengths 4 to 7 give Invalid by
      // length.
      password.length < 4 -> PasswordValidationResult.Empty
      password.length < requiredLength -> PasswordValidationResult.Invalid(InputValidationResult.INVALID_BY_LENGTH)
      else -> PasswordValidationResult.Valid(password)
    }

  fun validateStrength(password: String, requiredLength: Int): PasswordValidationResult =
    when {
      password.length < 4 -> PasswordValidationResult.Empty
      password.length < requiredLength -> PasswordValidationResult.Invalid(InputValidationResult.INVALID_BY_LENGTH)
      // Reached only after the length checks pass, and one digit anywhere is enough, so "abcdefgh"
      // fails by number.
      !Regex("\\d").containsMatchIn(password) -> PasswordValidationResult.Invalid(InputValidationResult.INVALID_BY_NUMBER)
      else -> PasswordValidationResult.Valid(password)
    }

  companion object

}
