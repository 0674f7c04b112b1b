package app.tracking5

import brand.BrandResolver
import tracking3.EventProcessor
import tracking3.TrackerEvent

/**
 * Runs each event through the brand's enrichers and hands the enriched event
 * to the brand's data providers. The brand is resolved lazily on first use.
 */
class Environment(
    brandResolver: BrandResolver,
) : EventProcessor {

    /**
     * The brand resolver is called once, on the first event, and every later event reuses that
     * brand.
     */
    private val brandLazy = lazy { brandResolver.get() }
    private val brand get() = brandLazy.value

    private suspend fun enrich(event: TrackerEvent): TrackerEvent {
        var enrichedEvent = event
        // Each tracker receives the previous tracker's output, so tracker order decides the final
        // event.
        for (tracker in brand.trackers) {
            enrichedEvent = tracker.enrich(enrichedEvent)
        }
        return enrichedEvent
    }

    override suspend fun handleEvent(event: TrackerEvent) {
        val enrichedEvent = enrich(event)
        // Every data provider receives the same fully enriched event.
        for (dataProvider in brand.dataProviders) {
            dataProvider.track(enrichedEvent)
        }
    }

}
