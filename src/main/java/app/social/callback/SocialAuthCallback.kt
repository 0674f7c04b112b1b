/*
 * Receives social sign-in outcomes: a token per provider, a provider error or a cancellation.
 */
package app.social.callback

import login.LoginProvider

interface SocialAuthCallback {
    fun onAuthResult(provider: LoginProvider, token: String)
    fun onAuthError(provider: LoginProvider)
    fun onAuthCancelled()
}
