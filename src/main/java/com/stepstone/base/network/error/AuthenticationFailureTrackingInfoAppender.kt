/*
 * Rebuilds a LogoutError around its volleyError with the given logout source as its
 * UserJourneyPoint; every other throwable is returned as is.
 */
package com.stepstone.base.network.error

import io.reactivex.functions.BiFunction

import app.session.LogoutError
import app.session.UserJourneyPoint

import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureTrackingInfoAppender : BiFunction<Throwable, String, Throwable> {

    override fun apply(throwable: Throwable, logoutSource: String): Throwable =
        if (throwable is LogoutError) {
            LogoutError(throwable.volleyError, UserJourneyPoint(logoutSource))
        } else {
            throwable
        }
}
