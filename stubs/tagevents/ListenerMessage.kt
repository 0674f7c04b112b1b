// Stand-in for the tag-management SDK's message (tagevents, the messaging of Tealium's Kotlin SDK, which Maven Central doesn't serve): a message for the listeners of one type, delivered to each by dispatch.
package tagevents

import java.util.EventListener
import kotlin.reflect.KClass

abstract class ListenerMessage(val listenerClass: KClass<out BaseListener>) {
    abstract fun dispatch(listener: EventListener)
}
