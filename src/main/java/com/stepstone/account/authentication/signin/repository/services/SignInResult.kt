/*
 * Outcome of a provider sign-in: a token with an optional user id, an exception, or a
 * cancellation.
 */
package com.stepstone.account.authentication.signin.repository.services

sealed class SignInResult {
    data class Success(val token: String, val userId: String?) : SignInResult()
    data class Error(val exception: Exception) : SignInResult()
    object Cancelled : SignInResult()
}
