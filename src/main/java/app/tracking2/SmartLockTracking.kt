/*
 * Sends Adobe an "AssistedLogin_SmartLock" action that carries the given state string under
 * login.assisted_smartlock_state; Adobe is the only back end configured.
 */
package app.tracking2

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class SmartLockTracking(application: Application, private val smartLockState: String) : AbstractTrackingReporter(application) {
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("AssistedLogin_SmartLock", mutableMapOf("login.assisted_smartlock_state" to smartLockState))
    }
}
