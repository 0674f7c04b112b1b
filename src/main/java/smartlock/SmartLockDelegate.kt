package smartlock

import com.stepstone.base.core.assistedlogin.presentation.smartlock.ResolutionListener

/**
 * Signs the user in with the credentials Smart Lock holds, reporting to one listener.
 */
interface SmartLockDelegate {
    fun setListener(listener: ResolutionListener.SmartLockListener)

    fun requestCredentials()

    fun release()
}
