package com.stepstone.base.network.error

import az.b0_2
import az.x_2

import fz.b_2

import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderSingle<T>(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : b_2<Throwable, String, b0_2<out T>> {
    /**
     * Same tagging as the appender, with the tagged throwable then passed to x_2.l.
     */
    override fun apply(throwable: Throwable, logoutSource: String): b0_2<out T> {
        return x_2.l(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
    }
}
