package app.properties

import kotlin.reflect.KProperty1

/** Maps each property name of this object to its value as a string. */
fun Any.toPropertyMap(): Map<String, String> =
    this::class.members
        .filterIsInstance<KProperty1<Any, *>>()
        .associate { it.name to "${it.call(this)}" }
