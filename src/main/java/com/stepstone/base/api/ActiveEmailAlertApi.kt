package com.stepstone.base.api

/**
 * Body values of the request that creates an email alert for a signed-in user.
 */
class ActiveEmailAlertApi(
    private val what: String,
    private val where: String,
    private val source: String
) {
    fun getWhat() = what

    fun getWhere() = where

    fun getJobAgentSource() = source
}
