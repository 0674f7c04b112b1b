package app.contract

import app.network.applications.AuthTokenResponse
import error.AppException

/**
 * A successful refresh may carry no token data, and an error may carry no exception.
 */
sealed class RefreshTokenResult {
    data class RefreshTokenSuccessEvent(val data: AuthTokenResponse? = null) : RefreshTokenResult()
    data class Error(val error: AppException?) : RefreshTokenResult()
}
