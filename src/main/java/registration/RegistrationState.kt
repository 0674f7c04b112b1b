/*
 * Models registration progress: idle, loading, registered with credentials, or failed with a
 * message.
 */
package registration

import app.auth2.AuthRequest

sealed interface RegistrationState {

    data class Registered(val authCredentials: AuthRequest) : RegistrationState

    object Idle : RegistrationState

    object Loading : RegistrationState

    data class Error(val message: String) : RegistrationState
}
