/*
 * Lists every action the verification screen can send to AccountVerificationViewModel.onEvent,
 * carrying the typed email, the context for Facebook, or the Google activity result.
 */
package com.stepstone.account.authentication.verification.presentation

import android.content.Context
import android.content.Intent

sealed interface VerificationEvent {
    data class UpdateEmail(val email: String) : VerificationEvent
    /**
     * The default empty email always fails validation, so this event does nothing unless an
     * address is given.
     */
    data class VerifyAccount(val email: String = "") : VerificationEvent
    data class FacebookSignIn(val context: Context) : VerificationEvent
    data class HandleGoogleSignInResult(val resultCode: Int, val data: Intent?) : VerificationEvent
    object GoogleSignIn : VerificationEvent
    object Reset : VerificationEvent
}
