/*
 * Reports the profile skills screen to Adobe as a page view without a section, its name read from
 * a string resource on each configureAdobe call.
 */
package app.tracking.profile

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ProfileSkillsTrackingEvent(
    application: Application
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageWithoutSection(
            application.getString(StringIds.sc_tracking_state_profile_skills)
        )
    }
}
