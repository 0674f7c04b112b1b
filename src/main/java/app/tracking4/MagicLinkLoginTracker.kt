/*
 * Reports the magic-link login page view to Adobe Analytics under the login section, sending no
 * custom data.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class MagicLinkLoginTracker(application: Application) : AbstractTrackingReporter(application) {

    /**
     * Both getters read their string resource on every access instead of caching it.
     */
    private val loginSectionName: String
        get() = application.getString(StringIds.sc_tracking_parameter_value_section_login)

    private val magicLinkStateName: String
        get() = application.getString(StringIds.sc_tracking_state_login_magic_link)

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // A new empty mutable map is passed, so no custom variables are sent.
        adobeAnalyticsReporter.trackPage(magicLinkStateName, loginSectionName, mutableMapOf())
    }
}
