package com.stepstone.base.network.error

import io.reactivex.SingleSource
import io.reactivex.Single

import io.reactivex.functions.BiFunction

import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderSingle<T>(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : BiFunction<Throwable, String, SingleSource<out T>> {
    /**
     * Same tagging as the appender, with the tagged throwable then passed to Single.l.
     */
    override fun apply(throwable: Throwable, logoutSource: String): SingleSource<out T> {
        return Single.error(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
    }
}
