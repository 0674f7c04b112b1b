/*
 * Reports the CV file manager screen as a page without a section. The page name is a string
 * resource resolved through the application context.
 */
package tracking

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class CvFileManagerStateTracker(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val cvPageName = appContext.getString(StringIds.sc_tracking_state_file_manager_cv)
        adobeAnalyticsReporter.trackPageWithoutSection(cvPageName)
    }
}
