/*
 * Builds a fully wired EventReporter from a ReporterConfiguration. createTracker makes one logger,
 * one NativeUrlBuilder, one hash generator, one reference tracker, one API service, one date
 * format and one AnalyticsReporter. It hands those same instances to twelve per-event reporter
 * objects, and DefaultEventReporter receives them in named slots. The API service comes from the
 * injected NetworkFabric. Every call builds a new object graph, and nothing is kept between calls.
 */
package app.analytics

import analytics.AnalyticsReporter
import analytics.events.ListingBookmarkReporter
import analytics.events.ListingContactReporter
import analytics.events.ListingDetailsReporter
import analytics.events.ListingHideReporter
import analytics.events.ListingShareReporter
import analytics.events.ListingsViewEvent
import analytics.events.EmptyEventReporter
import analytics.events.PlainEventReporter
import analytics.events.RecommendationClickReporter
import analytics.events.SearchResultsEvent
import analytics.events.SearchViewEvent
import analytics.events.SimilarListingsReporter
import app.analytics.events.DefaultEventReporter
import app.analytics.events.EventReporter
import app.event.BaseEvent
import app.logging2.Logger
import app.logging2.NoOpLogger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import reporting.ReporterConfiguration
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The default argument builds a new NetworkFabric, and passing another one in changes only how the
 * API service is created.
 */
class AnalyticsFactory(private val networkFabric: NetworkFabric = NetworkFabric()) {

    /**
     * Each call returns an independent reporter tree, so two trackers never share a reference
     * tracker, subject or HTTP client.
     */
    fun createTracker(configuration: ReporterConfiguration): EventReporter {
        // A configuration without a logger gets a NoOpLogger, and that single logger reaches the
        // URL builder, the API service, AnalyticsReporter and every reporter below.
        val logger = configuration.logger ?: NoOpLogger()
        // createEventLogger returns a NativeUrlBuilder built around the logger, which every
        // reporter receives as its second argument.
        val nativeUrlBuilder = createEventLogger(logger)
        val hashGenerator = createHashGenerator()
        val referenceTracker = createEventStore()
        // The HTTP stack's base URL and API key both come from envMetadata, so changing
        // environments means changing that object.
        val apiService = networkFabric.createEventApi(configuration.envMetadata, logger)
        // The default locale is read once here, so a later locale change does not reach reporters
        // created by this call.
        val defaultLocale = Locale.getDefault()
        // The pattern yields timestamps with milliseconds and a numeric zone offset such as +0100,
        // and all twelve reporters share this one formatter instance.
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", defaultLocale)
        // A PublishSubject delivers only to observers subscribed at emission time, and here only
        // AnalyticsReporter receives it.
        val subject = PublishSubject.create<BaseEvent<*>>()
        // Both schedulers go only to AnalyticsReporter, and this factory does not decide which
        // stage runs on which.
        val ioScheduler = Schedulers.io()
        val computationScheduler = Schedulers.computation()
        val analyticsReporter =
            AnalyticsReporter(
                configuration,
                apiService,
                logger,
                subject,
                ioScheduler,
                computationScheduler
            )

        // Every reporter below takes the same eight arguments in the same order, ending with the
        // shared analyticsReporter.
        val listingDetailsEvent = ListingDetailsReporter(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val listingShareEvent = ListingShareReporter(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val listingBookmarkEvent = ListingBookmarkReporter(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val listingHideEvent = ListingHideReporter(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val listingContactEvent = ListingContactReporter(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val searchViewEvent = SearchViewEvent(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val listingsViewEvent = ListingsViewEvent(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val searchResultsEvent = SearchResultsEvent(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val similarListingsEvent = SimilarListingsReporter(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val recommendationClickEvent = RecommendationClickReporter(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val emptyEvent = EmptyEventReporter(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        val plainEvent = PlainEventReporter(
            configuration,
            nativeUrlBuilder,
            hashGenerator,
            referenceTracker,
            apiService,
            logger,
            simpleDateFormat,
            analyticsReporter
        )
        // Reporters are bound by parameter name, so reordering these lines changes nothing, while
        // changing a name on the left changes which event slot a reporter fills.
        return DefaultEventReporter(
            listingViewEvent = listingDetailsEvent,
            listingSaveEvent = listingShareEvent,
            listingOafClickedEvent = listingBookmarkEvent,
            listingOafSentEvent = listingHideEvent,
            listingShareWithOnMobileDeviceEvent = listingContactEvent,
            searchEvent = searchViewEvent,
            searchPagingEvent = listingsViewEvent,
            searchFacetingEvent = searchResultsEvent,
            recommenderListingsDisplayedEvent = similarListingsEvent,
            recommenderListingClickedEvent = recommendationClickEvent,
            mobileNotificationOpenedEvent = emptyEvent,
            customEvent = plainEvent
        )
    }

    /**
     * A new ReferenceTracker is returned on each call, and createTracker calls this once per
     * tracker.
     */
    fun createEventStore(): ReferenceTracker {
        return ReferenceTracker()
    }

    fun createEventLogger(logger: Logger): NativeUrlBuilder {
        return NativeUrlBuilder(logger)
    }

    /**
     * A new HashGenerator is returned on each call, so a tracker's reporters share one instance
     * but separate trackers do not.
     */
    fun createHashGenerator(): HashGenerator {
        return HashGenerator()
    }
}
