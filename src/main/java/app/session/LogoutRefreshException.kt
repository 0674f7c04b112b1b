/*
 * Carries a journey point string. fromEvent returns this exception only when the event is an error
 * result holding it; any other event gives null.
 */
package app.session

import app.contract.RefreshTokenResult
import error.AppException

class LogoutRefreshException(
        val logoutJourneyPoint: String
) : AppException() {

    override val message =  "Error occurred while trying to refresh tokens. Refresh token was empty or blanc"

    companion object {
        fun fromEvent(event: RefreshTokenResult): LogoutRefreshException? =
            (event as? RefreshTokenResult.ErrorResult)?.error as? LogoutRefreshException
    }
}
