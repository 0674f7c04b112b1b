/*
 * Maps the current session to the login method reported in analytics events. Every read asks the
 * session again, so the result follows login and logout without being stored.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.util.SCSessionUtil

import app.analytics.events2.LoginMethod

import app.data.repository.AuthenticationRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLoginTypeTransformer @Inject constructor(private val sessionUtil: SCSessionUtil) {
    /**
     * Each branch needs the user to be logged in and checks one stored login type, first match
     * wins. Logged-out users, and logged-in users whose type matches none of the five, both end up
     * ANONYMOUS.
     */
    val loginType: LoginMethod
        get() = when {
            sessionUtil.getIsLoggedIn() && sessionUtil.getLoginType() == AuthenticationRepository.LoginMethod.FACEBOOK -> LoginMethod.LOGGED_IN_FACEBOOK
            sessionUtil.getIsLoggedIn() && sessionUtil.getLoginType() == AuthenticationRepository.LoginMethod.GOOGLE -> LoginMethod.LOGGED_IN_GOOGLE
            sessionUtil.getIsLoggedIn() && sessionUtil.getLoginType() == AuthenticationRepository.LoginMethod.MAGIC_LINK -> LoginMethod.LOGGED_IN_MAGIC_LINK
            sessionUtil.getIsLoggedIn() && sessionUtil.getLoginType() == AuthenticationRepository.LoginMethod.SMART_LOCK -> LoginMethod.LOGGED_IN_SMART_LOCK
            sessionUtil.getIsLoggedIn() && sessionUtil.getLoginType() == AuthenticationRepository.LoginMethod.DEFAULT -> LoginMethod.LOGGED_IN_PASSWORD
            else -> LoginMethod.ANONYMOUS
        }
}
