package com.stepstone.base.domain

/**
 * The email choice of a created job alert: whether the user still has to confirm the address by mail.
 */
class EmailPreference(private val checkEmail: Boolean) {

    fun shouldCheckEmail(): Boolean = checkEmail
}
