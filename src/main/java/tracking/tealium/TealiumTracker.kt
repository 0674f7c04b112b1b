/*
 * Tracks pages and actions with data and extra string maps, and dispatches Tealium events by
 * suspending.
 */
package tracking.tealium

import app.tracking.tealium.TealiumEvent

interface TealiumTracker {
    fun trackPage(pageName: String, data: Map<String, String?>, extra: Map<String, String?>)
    fun trackAction(actionName: String, data: Map<String, String?>, extra: Map<String, String?>)
    suspend fun dispatch(tealiumEvent: TealiumEvent)
}
