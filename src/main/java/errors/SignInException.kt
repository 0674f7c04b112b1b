package errors

/**
 * Why a sign-in ended without a session: the user backed out of the provider's screen, or the
 * server refused the credentials.
 */
sealed class SignInException : Exception() {
    object Cancelled : SignInException()
    object Failure : SignInException()
}
