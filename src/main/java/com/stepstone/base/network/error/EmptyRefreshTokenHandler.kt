/*
 * Handles a refresh-token failure by recording the exception with the crash reporter and then,
 * only if a session is still logged in, logging out without opening login, tracking the error's
 * journey point.
 */
package com.stepstone.base.network.error

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil

import io.reactivex.functions.Consumer

import javax.inject.Inject

import app.session.LogoutRefreshException

import app.listing2.LogoutDetailsTrackingInfo

class EmptyRefreshTokenHandler @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase,
    private val crashlyticsReporter: SCCrashlyticsReporter
) : Consumer<LogoutRefreshException> {
    override fun accept(error: LogoutRefreshException) {
        crashlyticsReporter.recordException(
            error = error
        )
        // This check prevents a logout once the session has already ended, while the exception
        // above is still recorded either way.
        if (sessionUtil.isLoggedIn()) {
            logOutUseCase.logOut(
                SCLogOutUseCase.LogoutParams(
                    isNeedToOpenLogin = false,
                    logoutDetails = LogoutDetailsTrackingInfo(
                        "server error",
                        userJourneyPoint = error.logoutJourneyPoint
                    )
                )
            )
        }
    }
}
