/*
 * Binds the shared reporter base to the type argument Nothing and adds no members, so an instance
 * only carries the injected dependencies, and its public cacheManager is the one part callers can
 * reach.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import reporting.ReporterConfiguration

/**
 * No value of type Nothing can exist, so the inherited fillEventDTO and dispatchEvent can never be
 * given an event through this class.
 */
class EmptyEventReporter(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<Nothing>(
    eventReporterConfiguration = eventReporterConfiguration,
    urlGenerator = urlGenerator,
    hashGenerator = hashGenerator,
    cacheManager = cacheManager,
    apiService = apiService,
    logger = logger,
    dateFormat = dateFormat,
    eventDispatcher = eventDispatcher
)
