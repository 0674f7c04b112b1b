package app.tracking5

import tracking3.EventHandler
import tracking3.Event
import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/** Enriches only events of type [T]; other events are returned unchanged. */
abstract class TypeSafeEnricher<T : Event>(
    private val kClass: KClass<T>
) : EventHandler {

    final override suspend fun handle(event: Event): Event {
        // Events that are not instances of T skip enrichTyped and come back as the same object.
        val typedEvent = kClass.safeCast(event) ?: return event
        return enrichTyped(typedEvent)
    }

    /**
     * May return any event type, not only T.
     */
    protected abstract suspend fun enrichTyped(event: T): Event

}
