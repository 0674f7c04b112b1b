package app.properties

import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.isAccessible

/** Maps each property name of this object to its value as a string. */
fun Any.toPropertyMap(): Map<String, String> =
    this::class.members
        .filterIsInstance<KProperty1<Any, *>>()
        .associate { it.isAccessible = true; it.name to "${it.call(this)}" }
