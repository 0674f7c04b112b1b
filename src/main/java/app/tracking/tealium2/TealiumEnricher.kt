/*
 * Enriches each TealiumEvent before it is tracked. enrichTyped reads the global query params and
 * the Tealium context data on every call, merges them with the event's own context data and a
 * supported-trackers entry, and returns a copy of the event that carries the merged map.
 */
package app.tracking.tealium2

import app.params.ParamsProvider
import app.tracking.tealium.ContextProvider
import app.tracking.tealium.TealiumEvent
import app.tracking5.TypeSafeEnricher
import tracking3.TrackerType

internal class TealiumEnricher(private val commonDataProvider: ParamsProvider,
                               private val tealiumDataProvider: ContextProvider) : TypeSafeEnricher<TealiumEvent>(TealiumEvent::class) {
    companion object {
        private const val SUPPORTED_TRACKERS = "supported_trackers"
        private const val TRACKER_SEPARATOR = ";"
    }

    // Event context data is added last so it overrides global and Tealium values
    private fun buildPayload(globalTrackingData: Map<String, String>, tealiumData: Map<String, Any>, eventParams: Map<String, Any>, trackers: Set<TrackerType>) =
            HashMap<String, Any>().apply {
                // Written first, so a supported_trackers key in any later map replaces it;
                // trackers named X and Y give "X;Y", and an empty set gives an empty string.
                put(SUPPORTED_TRACKERS, trackers.joinToString(TRACKER_SEPARATOR) { it.name })
                putAll(globalTrackingData)
                putAll(tealiumData)
                putAll(eventParams)
            }

    override suspend fun enrichTyped(event: TealiumEvent): TealiumEvent {
        val globalParams = commonDataProvider.queryParams
        val tealiumData = tealiumDataProvider.getContextData()
        val contextData = buildPayload(globalParams, tealiumData, event.contextData, event.supportedTrackers)
        // The original event is left unchanged; only the returned copy holds the merged map.
        return event.copy(contextData = contextData)
    }
}
