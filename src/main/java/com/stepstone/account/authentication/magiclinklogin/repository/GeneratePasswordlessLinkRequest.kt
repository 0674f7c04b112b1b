/*
 * Request body carrying the email used to generate a passwordless link.
 */
package com.stepstone.account.authentication.magiclinklogin.repository

import androidx.annotation.Keep

@Keep
data class GeneratePasswordlessLinkRequest(
    val email: String
)
