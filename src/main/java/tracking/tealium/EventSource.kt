package tracking.tealium

import m30.z_2

/**
 * A stream of event strings plus a suspending send.
 */
interface EventSource {
    val events: z_2<String?>
    suspend fun sendEvent(event: String)
}
