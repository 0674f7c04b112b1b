package app.tracking5

import tracking3.EventRecorder
import tracking3.Event
import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/** Tracks only events of type [T]; other events are ignored. */
abstract class TypedTracker<T : Event>(
    private val kClass: KClass<T>
) : EventRecorder {

    final override suspend fun record(trackerEvent: Event) {
        // Events that are not instances of T are dropped without calling onEvent.
        kClass.safeCast(trackerEvent)?.let(::onEvent)
    }

    /**
     * Not suspending, so it runs inside track's coroutine.
     */
    protected abstract fun onEvent(event: T)
}
