package com.stepstone.base.network.error

import io.reactivex.Completable
import io.reactivex.CompletableSource

import io.reactivex.functions.BiFunction

import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderCompletable(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : BiFunction<Throwable, String, CompletableSource> {

    /**
     * Attaches the logout source through the shared appender, then hands the resulting throwable
     * to Completable.t.
     */
    override fun apply(throwable: Throwable, logoutSource: String): CompletableSource {
        return Completable.error(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
    }
}
