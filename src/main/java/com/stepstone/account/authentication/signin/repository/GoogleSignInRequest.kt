/*
 * Request body carrying the Google server auth code for sign-in.
 */
package com.stepstone.account.authentication.signin.repository

import androidx.annotation.Keep

@Keep
data class GoogleSignInRequest(val serverAuthCode: String)
