package app.analytics4

import android.app.Application
import app.alert2.EmailAlertCreateEventModel
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

/**
 * Sends one Adobe action for a created email alert: where it was created and its id, with a
 * counter flag for each of the creation, confirmation and account-creation events the model holds.
 */
class JobAgentCreatedEvent(
    application: Application,
    private val model: EmailAlertCreateEventModel
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val adobeData = LinkedHashMap<String, String>().apply {
            put("conversion.placeonsite", model.source)
            put("job.emailagentid", if (model.isEventConfirmed) model.confirmationId else model.creationId)
            if (model.isEventCreated) put("job.emailcreatedevent", "1")
            if (model.isEventConfirmed) put("job.emailconfirmedevent", "1")
            if (model.isCandidateEventAccountCreated) put("candidate.accountcreatedevent", "1")
            model.searchCriteria?.let { put("search.criteria", it) }
        }

        adobeAnalyticsReporter.trackAction("Email Agent Created", adobeData)
    }
}
