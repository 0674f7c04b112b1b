/*
 * Closed set of authentication failures, each a singleton with a string code, so a when over
 * AuthError can be exhaustive.
 */
package app.listing2

sealed class AuthError {

    abstract val code: String

    object GeneralError : AuthError() {
        override val code: String = "GeneralError"
    }

    object UserDoesNotExist : AuthError() {
        override val code: String = "UserDoesNotExist"
    }

    object UserExists : AuthError() {
        override val code: String = "UserExists"
    }

    object UserInactive : AuthError() {
        override val code: String = "UserInactive"
    }

    object UserLocked : AuthError() {
        override val code: String = "UserLocked"
    }

    /**
     * This code string differs from the object name, so match on code, not names.
     */
    object UserTooManyLoginAttempts : AuthError() {
        override val code: String = "UserTriedToLoginTooManyTimes"
    }
}
