package com.stepstone.account.changepassword.presentation

/**
 * What the change-password screen sends to its view model: edits of the three fields, submit and
 * reset.
 */
sealed class ChangePasswordEvent {
    data class CurrentPasswordChanged(val value: String) : ChangePasswordEvent()
    data class NewPasswordChanged(val value: String) : ChangePasswordEvent()
    data class ConfirmPasswordChanged(val value: String) : ChangePasswordEvent()
    object Submit : ChangePasswordEvent()
    object Reset : ChangePasswordEvent()
}
