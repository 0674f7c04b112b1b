// Stand-in for Tealium's messenger (com.tealium.core.messaging.Messenger; Tealium's Kotlin SDK is not on Maven Central): a message for the listeners of one type, delivered to each by dispatch.
package com.tealium.core.messaging

import java.util.EventListener
import kotlin.reflect.KClass

@Suppress("UNUSED_PARAMETER")
abstract class Messenger(listenerClass: KClass<out Listener>) {

    abstract fun dispatch(listener: EventListener)
}
