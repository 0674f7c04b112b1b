/*
 * Serves as the base for per-app setup of the analytics and crash reporters. Every configure hook
 * has an empty default body, so a subclass overrides only the reporters it needs and can use the
 * given Context for that setup.
 */
package tracking4

import android.content.Context
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter

abstract class AbstractTrackingReporter(protected val application: Context) {

    /**
     * Holds the same Context instance as application under a second name for subclasses.
     */
    protected val appContext: Context = application

    open fun configureCrashlytics(crashlyticsReporter: SCCrashlyticsReporter){}

    open fun configureSSA(eventReporter: SCSSAReporter){}

    open fun configureFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter){}

    open fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter){}
    open fun configureAdjust(adjustReporter: SCAdjustReporter){}

    open fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter){}

}
