/*
 * Enriches each AnalyticsEvent by merging the common query parameters into its context data and
 * returning a copy.
 */
package app.tracking6

import app.analytics3.AnalyticsEvent
import app.params.ParamsProvider
import app.tracking5.TypeSafeEnricher
import tracking3.Event

class CommonDataEventHandler(
    private val commonDataProvider: ParamsProvider,
) : TypeSafeEnricher<AnalyticsEvent>(AnalyticsEvent::class) {

    override suspend fun enrichTyped(event: AnalyticsEvent): Event {
        // If both are maps, a key present in both takes the query parameter's value.
        val updatedData =
            event.contextData + commonDataProvider.queryParams

        return event.copy(contextData = updatedData)
    }
}
