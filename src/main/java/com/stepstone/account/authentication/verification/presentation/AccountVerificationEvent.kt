/*
 * A closed set of verification cases: five carry a payload and three carry no data, so a when over
 * them can be exhaustive without an else branch.
 */
package com.stepstone.account.authentication.verification.presentation

import android.content.Intent
import app.auth2.AuthRequest
import app.features.LoginType

sealed interface AccountVerificationEvent {
    data class SocialSignInSuccess(val authCredentials: AuthRequest) : AccountVerificationEvent
    data class OpenGoogleSignInPopup(val intent: Intent) : AccountVerificationEvent
    data class Loading(val loadingType: LoginType) : AccountVerificationEvent
    data class AccountVerified(val route: String) : AccountVerificationEvent
    data class Error(val message: String) : AccountVerificationEvent

    /**
     * These are objects rather than data classes because they hold no data, so every use refers to
     * one shared instance.
     */
    object Retry : AccountVerificationEvent
    object Dismissed : AccountVerificationEvent
    object Back : AccountVerificationEvent
}
