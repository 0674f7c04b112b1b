/*
 * Request body holding the old, new and confirmation passwords, kept from code shrinking.
 */
package com.stepstone.account.changepassword.repository

import androidx.annotation.Keep

@Keep
internal data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String,
    val passwordConfirmation: String,
)
