/*
 * UI events for the sign-in options screen: pick an authentication method, or go back to idle.
 */
package com.stepstone.account.authentication.signin.presentation.options

import auth2.AuthMethod

sealed interface SignInOptionsEvent {
    data class SelectOption(val option: AuthMethod) : SignInOptionsEvent
    object Reset : SignInOptionsEvent
}
