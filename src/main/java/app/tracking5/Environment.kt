package app.tracking5

import app.tealium.TealiumModulesProvider
import tracking3.EventProcessor
import tracking3.Event

/**
 * Runs each event through the brand's enrichers and hands the enriched event
 * to the brand's data providers. The brand is resolved lazily on first use.
 */
class Environment(
    brandResolver: TealiumModulesProvider,
) : EventProcessor {

    /**
     * The brand resolver is called once, on the first event, and every later event reuses that
     * brand.
     */
    private val brandLazy = lazy { brandResolver.get() }
    private val brand get() = brandLazy.value

    private suspend fun enrich(event: Event): Event {
        var enrichedEvent = event
        // Each tracker receives the previous tracker's output, so tracker order decides the final
        // event.
        for (tracker in brand.trackers) {
            enrichedEvent = tracker.handle(enrichedEvent)
        }
        return enrichedEvent
    }

    override suspend fun process(event: Event) {
        val enrichedEvent = enrich(event)
        // Every data provider receives the same fully enriched event.
        for (dataProvider in brand.dataProviders) {
            dataProvider.record(enrichedEvent)
        }
    }

}
