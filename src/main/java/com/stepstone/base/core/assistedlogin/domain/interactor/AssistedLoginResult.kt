package com.stepstone.base.core.assistedlogin.domain.interactor

/**
 * What a password login ends with for the password screen: a session with its token, or a failure
 * (Unauthorized when the server refused the credentials).
 */
object AssistedLoginResult {

    data class Session(val token: String)

    sealed class Outcome {
        data class Success(val session: Session) : Outcome()

        sealed class Failure : Outcome() {
            object Unauthorized : Failure()
        }
    }
}
