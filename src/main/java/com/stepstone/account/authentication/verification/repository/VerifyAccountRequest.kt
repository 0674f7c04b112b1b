/*
 * Request body that carries the email whose account is checked.
 */
package com.stepstone.account.authentication.verification.repository

import androidx.annotation.Keep

@Keep
data class VerifyAccountRequest(
    val email: String
)
