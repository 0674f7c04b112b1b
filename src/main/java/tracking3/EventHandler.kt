/*
 * Suspending contract that takes an event and returns an event.
 */
package tracking3

interface EventHandler {
    suspend fun handle(event: Event): Event
}
