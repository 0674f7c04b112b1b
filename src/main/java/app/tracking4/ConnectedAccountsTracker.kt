/*
 * Reports the connected-accounts page view to Adobe Analytics by state name alone, using
 * trackPageWithoutSection with no data map.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ConnectedAccountsTracker(application: Application) : AbstractTrackingReporter(application) {

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val state = application.getString(StringIds.sc_tracking_state_connected_accounts)
        // The state string is read on each call and is not cached.
        adobeAnalyticsReporter.trackPageWithoutSection(state)
    }

    // endregion
}
