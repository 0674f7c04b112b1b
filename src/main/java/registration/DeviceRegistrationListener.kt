package registration

/**
 * Told by SCPnsRegistrationRepository how a push registration request ended.
 */
interface DeviceRegistrationListener {

    fun onRegisterSuccess()

    fun onRegisterError(errorCode: Int)

    fun onRegisterFailure()
}
