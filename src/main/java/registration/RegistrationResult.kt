package registration

/**
 * The account status found for an email at the steps registration: registered or not yet.
 */
data class RegistrationResult(val email: String, val isRegistered: Boolean = false)
