package com.stepstone.basewebview.authenticatedwebview

interface CookieManagerService {

    suspend fun checkAndRefreshCookies(onLogoutJourneyPoint: String, shouldForceRefresh: Boolean = false)

    suspend fun syncCookiesForUrl(url: String)

    /**
     * Resets the state of the service. Called when the view model is cleared.
     */
    fun reset()

    /**
     * Thrown when a refresh fails; logout failures use their own type so callers can handle them
     * differently.
     */
    class CookieRefreshException(cause: Throwable? = null) : Exception(cause)

    class CookieLogoutException(cause: Throwable? = null) : Exception(cause)
}
