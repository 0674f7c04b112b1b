/*
 * From its configureAdobe override, sends one Adobe Analytics action, named for a failed one-click
 * apply entry, with an empty data map.
 */
package app.oneclick

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter
import java.util.LinkedHashMap

class OneClickApplyTracking(application: Application) : AbstractTrackingReporter(application) {
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("One Click Apply Entry Failed", LinkedHashMap())
    }
}
