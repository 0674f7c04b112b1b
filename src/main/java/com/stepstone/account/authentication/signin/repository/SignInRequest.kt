/*
 * Email/password sign-in body; rememberMe defaults to true unless set.
 */
package com.stepstone.account.authentication.signin.repository

import androidx.annotation.Keep

@Keep
data class SignInRequest(
    val email: String,
    val password: String,
    val rememberMe: Boolean = true
)
