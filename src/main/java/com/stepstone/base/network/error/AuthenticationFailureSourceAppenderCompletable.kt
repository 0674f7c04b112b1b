package com.stepstone.base.network.error

import az.f_2

import fz.b_2

import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderCompletable(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : b_2<Throwable, String, f_2> {

    /**
     * Attaches the logout source through the shared appender, then hands the resulting throwable
     * to az.b_2.t.
     */
    override fun apply(throwable: Throwable, logoutSource: String): f_2 {
        return az.b_2.t(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
    }
}
