package com.stepstone.base.network.error

import az.q_2
import az.t_2

import fz.b_2

import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderObservable<T>(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : b_2<Throwable, String, t_2<out T>> {

    /**
     * Same tagging as the appender, with the tagged throwable then passed to q_2.F.
     */
    override fun apply(throwable: Throwable, logoutSource: String): t_2<out T> {
        return q_2.F(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
    }
}
