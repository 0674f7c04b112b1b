/*
 * Models the change-password screen as exactly one of four states: idle, loading, success or
 * error.
 */
package com.stepstone.account.changepassword.presentation

sealed interface ChangePasswordState {
    data class Error(val message: String) : ChangePasswordState
    object Idle : ChangePasswordState
    object Loading : ChangePasswordState
    object Success : ChangePasswordState
}
