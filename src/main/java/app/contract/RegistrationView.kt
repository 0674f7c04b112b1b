/*
 * Emits registration results, including whether the user must check email, and can be dismissed.
 */
package app.contract

import io.reactivex.Observable
interface RegistrationView {

    class RegistrationResult(
        val isCreatedSuccessfully: Boolean,
        val shouldCheckEmail: Boolean = false
    )

    fun dismiss()

    fun observeResults(): Observable<RegistrationResult>
}
