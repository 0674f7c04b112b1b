/*
 * Binds the reporter base to MapEvent without adding any method, so no code in this class builds
 * or dispatches an event.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.MapEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import reporting.ReporterConfiguration

/**
 * The class is final, so the protected fillEventDTO and dispatchEvent typed to MapEvent are
 * reachable only from inside it. Outside code sees just cacheManager.
 */
class PlainEventReporter(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<MapEvent>(
    eventReporterConfiguration = eventReporterConfiguration,
    urlGenerator = urlGenerator,
    hashGenerator = hashGenerator,
    cacheManager = cacheManager,
    apiService = apiService,
    logger = logger,
    dateFormat = dateFormat,
    eventDispatcher = eventDispatcher
)
