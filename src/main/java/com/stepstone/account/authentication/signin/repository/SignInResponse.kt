/*
 * Response body with separate success and error flags from sign-in.
 */
package com.stepstone.account.authentication.signin.repository

import androidx.annotation.Keep

@Keep
data class SignInResponse(
    val success: Boolean,
    val error: Boolean
)
