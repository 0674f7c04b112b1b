/*
 * Response that says whether an account exists, with its email and id.
 */
package com.stepstone.account.authentication.verification.repository

import androidx.annotation.Keep

@Keep
data class VerifyAccountResponse(
    val exists: Boolean,
    val email: String,
    val accountId: String
)
