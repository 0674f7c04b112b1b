/*
 * Logs the user out, without opening login and tagged with the caller's journey point, only when
 * the failure is a SessionError whose response status is 400 and a session is logged in.
 */
package com.stepstone.base.network.error

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil

import app.session.SessionError

import toothpick.InjectConstructor

import app.listing2.LogoutDetailsTrackingInfo

@InjectConstructor
class SCTokenRefreshBadRequestResultInterceptor(
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase
) {
    /**
     * Any missing link from error to status code yields false instead of throwing.
     */
    private fun isBadRequest(throwable: SessionError?): Boolean = throwable?.volleyError?.networkResponse?.statusCode?.equals(
        400
    ) ?: false

    fun handleBadRequest(throwable: Throwable?, userJourneyPoint: String) {
        if (throwable is SessionError && isBadRequest(throwable) && sessionUtil.isLoggedIn()) {
            logOutUseCase.logOut(
                SCLogOutUseCase.LogoutParams(
                    isNeedToOpenLogin = false,
                    logoutDetails = LogoutDetailsTrackingInfo(
                        "server error",
                        userJourneyPoint
                    )
                )
            )
        }
    }
}
