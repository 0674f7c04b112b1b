/*
 * Suspending contract that consumes an event and returns nothing.
 */
package tracking3

interface EventProcessor {
    suspend fun process(event: Event)
}
