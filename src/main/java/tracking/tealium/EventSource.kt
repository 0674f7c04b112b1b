/*
 * Exposes a flow of nullable string events and a suspending sender.
 */
package tracking.tealium

import kotlinx.coroutines.flow.Flow

interface EventSource {
    val events: Flow<String?>
    suspend fun sendEvent(event: String)
}
