/*
 * Overrides only the Adobe hook, reporting a contact-section expansion as an action tagged with
 * the listing ID given at construction.
 */
package app.listing.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ContactSectionEvent(
    application: Application,
    private val listingId: String
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Contact section expanded",
            mutableMapOf("job.listingID" to listingId)
        )
    }

}
