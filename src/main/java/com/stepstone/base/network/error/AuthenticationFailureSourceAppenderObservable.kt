/*
 * Wraps the tracking-info appender as a BiFunction yielding an Observable that fails at once with
 * the tagged throwable.
 */
package com.stepstone.base.network.error

import io.reactivex.Observable
import io.reactivex.ObservableSource

import io.reactivex.functions.BiFunction

import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderObservable<T>(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : BiFunction<Throwable, String, ObservableSource<out T>> {

    /**
     * Same tagging as the appender, with the tagged throwable then passed to Observable.F.
     */
    override fun apply(throwable: Throwable, logoutSource: String): ObservableSource<out T> {
        // Throwables that are not LogoutError come back from the appender unchanged, so the
        // Observable then fails with the original error.
        return Observable.error(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
    }
}
