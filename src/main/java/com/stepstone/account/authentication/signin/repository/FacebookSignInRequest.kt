/*
 * Request body for Facebook sign-in: token, optional user id, consent flags.
 */
package com.stepstone.account.authentication.signin.repository

import androidx.annotation.Keep

@Keep
data class FacebookSignInRequest(
    val facebookToken: String,
    val facebookUserId: String?,
    val consent: Map<String, Boolean>
)
