/*
 * Reports a registration to three analytics channels: an Adjust event whose token comes from a
 * provider in the base scope, an Adobe "Register" action carrying the caller's register/login
 * source, and the Firebase event "b2c_reg". Each channel has its own override of a base reporter
 * hook.
 */
package analytics.reporters

import android.app.Application
import app.di3.ScopeManager
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import tracking4.AbstractTrackingReporter

class RegisterReporter(application: Application,
                       private val registerLoginSource: String): AbstractTrackingReporter(application) {

    /**
     * Resolved lazily, so the base scope is only queried when the Adjust hook first runs.
     */
    private val analyticsService by lazy { ScopeManager.getFromBaseScope(AdjustEventValuesProvider::class.java) }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        analyticsService.getRegistrationEventToken().let(adjustReporter::trackEvent)
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The account-created flag is sent as the string "1", next to the source passed to the
        // constructor.
        adobeAnalyticsReporter.trackAction("Register",
                mutableMapOf("user.accountcreatedevent" to "1",
                        "user.registerloginsource" to registerLoginSource))
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logSimpleEvent("b2c_reg")
    }
}
