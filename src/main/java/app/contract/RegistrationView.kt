package app.contract

import az.q_2

/**
 * Contract for the registration screen, which reports its outcome through the result stream.
 */
interface RegistrationView {

    class RegistrationResult(
        val isCreatedSuccessfully: Boolean,
        val shouldCheckEmail: Boolean = false
    )

    fun dismiss()

    fun observeResults(): q_2<RegistrationResult>
}
