// Stand-in for Tealium's messenger (com.tealium.core.messaging.Messenger; Tealium's Kotlin SDK is not on Maven Central): a message for the listeners of one type, delivered to each.
package com.tealium.core.messaging

import java.util.EventListener
import kotlin.reflect.KClass

abstract class Messenger<T : EventListener>(listener: KClass<T>) {

    val listenerClass: KClass<T> = listener

    abstract fun deliver(listener: T)
}
