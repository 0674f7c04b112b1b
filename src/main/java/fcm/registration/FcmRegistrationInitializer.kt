/*
 * Runs FCM registration as a step of a task chain: startTrace sends the request with this object
 * as listener, and the step ends only when the repository reports back.
 */
package fcm.registration

import app.di3.ScopeManager
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository
import registration.DeviceRegistrationListener
import tasks.ChainedTask

/**
 * Chained startup task that requests the FCM registration and finishes on any registration outcome.
 */
class FcmRegistrationInitializer : ChainedTask(), DeviceRegistrationListener {

    private val key = "initialization_fcm_registration"

    /**
     * Resolved from the base scope on first use, so that scope must be ready before startTrace
     * runs.
     */
    private val registrationRepository: SCPnsRegistrationRepository by lazy {
        ScopeManager.getFromBaseScope(SCPnsRegistrationRepository::class.java)
    }

    override var traceName: String? = key

    override fun startTrace() {
        // Parent trace setup runs before the request, so it precedes any callback that calls
        // finish.
        super.startTrace()
        registrationRepository.requestRegistration(this)
    }

    override fun onRegisterSuccess() {
        finish()
    }

    /**
     * The error code is ignored; the task finishes as on success.
     */
    override fun onRegisterError(errorCode: Int) {
        finish()
    }

    override fun onRegisterFailure() {
        finish()
    }
}
