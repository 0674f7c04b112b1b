/*
 * Three outcomes of checking an email; only Valid carries the checked address.
 */
package com.stepstone.account.authentication.verification.presentation

sealed interface EmailValidationResult {
    data class Valid (val email: String) : EmailValidationResult
    object Invalid : EmailValidationResult
    object Empty : EmailValidationResult
}
