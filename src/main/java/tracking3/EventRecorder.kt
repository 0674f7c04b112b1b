/*
 * Suspending contract for recording a single tracker event.
 */
package tracking3

interface EventRecorder {
    suspend fun record(trackerEvent: Event)
}
