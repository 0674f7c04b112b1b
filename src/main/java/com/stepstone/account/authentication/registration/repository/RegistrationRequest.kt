/*
 * Request body for registration; @Keep stops code shrinking from removing or renaming it.
 */
package com.stepstone.account.authentication.registration.repository

import androidx.annotation.Keep

@Keep
data class RegistrationRequest(
    val email: String,
    val password: String,
    val consent: Map<String, Boolean>,
)
