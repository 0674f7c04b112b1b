/*
 * Consumes stream errors and logs the user out without opening login, but only for a LogoutError
 * while a session is logged in; null and other throwables are ignored.
 */
package com.stepstone.base.network.error

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil

import io.reactivex.functions.Consumer

import javax.inject.Inject

import app.session.LogoutError

import app.listing2.LogoutDetailsTrackingInfo

class SCAuthenticationFailureInterceptor @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        // The tracked journey point is null when the error carries no logoutDetails.
        if (throwable is LogoutError && sessionUtil.isLoggedIn()) {
            logOutUseCase.logOut(
                SCLogOutUseCase.LogoutParams(
                    isNeedToOpenLogin = false,
                    logoutDetails = LogoutDetailsTrackingInfo(
                        "server error",
                        userJourneyPoint = throwable.logoutDetails?.userJourneyPoint
                    )
                )
            )
        }
    }
}
