/*
 * Shared base for the analytics reporters. A subclass builds its own event type, stamps the common
 * fields with fillEventDTO, records the new reference in cacheManager and then hands the event to
 * dispatchEvent. The reference tracker is the state these reporters share: each event's previous
 * id, referer and search id are read from whatever it holds for the parent type. Every reporter
 * shown calls fillEventDTO before recording, so these lookups see the tracker as earlier events
 * left it.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.BaseEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.Date
import java.util.UUID
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType

/**
 * EVENT is bounded by BaseEvent<EVENT>, so each setter in the chain returns the concrete event
 * type and a subclass can keep calling its own setters before or after the common ones.
 */
abstract class EventReporter<EVENT : BaseEvent<EVENT>>(
    private val eventReporterConfiguration: ReporterConfiguration,
    private val urlGenerator: NativeUrlBuilder,
    private val hashGenerator: HashGenerator,
    val cacheManager: ReferenceTracker,
    private val apiService: SsaApiService,
    private val logger: Logger,
    private val dateFormat: DateFormat,
    private val eventDispatcher: AnalyticsReporter
) {

    /**
     * Stamps the common fields onto this event and returns it. uuid becomes the event id;
     * parentType selects the tracker references that supply previous, referer and search id;
     * viewType and params go into the built url. A missing reference leaves those three fields
     * null rather than failing, and the timestamp is the current time formatted when the call
     * runs.
     */
    protected fun EVENT.fillEventDTO(
        uuid: UUID,
        parentType: EventType,
        viewType: ViewType,
        params: Map<String, String>? = null
    ): EVENT {
        return this
            .setSessionId(eventReporterConfiguration.metadata.deviceId)
            .setTimestamp(dateFormat.format(Date()))
            .setEventId(uuid.toString())
            .setPrevious(cacheManager.getEventReference(parentType)?.uuid)
            .setUserAgent(eventReporterConfiguration.userAgent)
            .setUrl(
                urlGenerator.buildUrl(
                    packageName = eventReporterConfiguration.packageName,
                    domain = eventReporterConfiguration.metadata.sessionId,
                    viewType = viewType,
                    params = params
                )
            )
            .setSearchUuid(cacheManager.getSearchReferenceForParent(parentType)?.uuid?.toString())
            .setReferer(cacheManager.getEventReference(parentType)?.referer)
            .setSsaHash(
                hashGenerator.computeChecksum(
                    eventReporterConfiguration.metadata.deviceId,
                    eventReporterConfiguration.metadata.timestamp
                )
            )
            .setOriginId(eventReporterConfiguration.metadata.timestamp)
            .setMyStepStoneId(eventReporterConfiguration.metadata.locale)
            .setUserHashId(eventReporterConfiguration.metadata.userId)
            .setTrackingMyStepStoneId(eventReporterConfiguration.metadata.appId)
            .setUserIp(eventReporterConfiguration.metadata.appBuild)
    }

    /**
     * Logs the event's string form at debug level, then passes it to the analytics reporter.
     * Recording into cacheManager is left to the caller, and every subclass shown records before
     * this call.
     */
    protected fun dispatchEvent(event: EVENT) {
        logger.logDebug("Adding event to dispatch queue: $event")
        eventDispatcher.report(event)
    }
}
