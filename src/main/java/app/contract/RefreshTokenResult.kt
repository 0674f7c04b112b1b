/*
 * Sealed outcome of a token refresh: success with an optional response, or an error.
 */
package app.contract

import app.network.applications.AuthTokenResponse
import error.AppException

sealed class RefreshTokenResult {
    data class RefreshTokenSuccess(val data: AuthTokenResponse? = null) : RefreshTokenResult()
    data class ErrorResult(val error: AppException?) : RefreshTokenResult()
}
