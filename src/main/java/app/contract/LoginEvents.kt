package app.contract

import io.reactivex.Observable

/**
 * Login and logout of the user as a stream of events.
 */
interface LoginEvents {

    /**
     * isLoggedIn is true for a login, false for a logout.
     */
    data class LoginEventResult(val isLoggedIn: Boolean)

    /**
     * Starts listening; each later login or logout is emitted.
     */
    fun onLoginStatusChangedEvent(): Observable<LoginEventResult>

    /**
     * Stops listening.
     */
    fun dispose()
}
