/*
 * States of the sign-in options screen.
 */
package com.stepstone.account.authentication.signin.presentation.options

import app.authentication.navigation.SignInWithPasswordRoute

sealed interface SignInOptionsState {
    object Idle : SignInOptionsState
    object MagicLinkSent : SignInOptionsState
    /**
     * route defaults to the path built from email; as a data class, equality compares both fields.
     */
    data class SignInWithPassword(
        val email: String,
        val route: String = SignInWithPasswordRoute(email).route,
    ) : SignInOptionsState
}
