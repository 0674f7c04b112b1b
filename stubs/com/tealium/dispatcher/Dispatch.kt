// Stand-in for Tealium's Kotlin SDK dispatches (com.tealium.dispatcher): an event or a view with its data, as handed to Tealium.track.
package com.tealium.dispatcher

interface Dispatch {
    fun payload(): Map<String, Any>
}

class TealiumEvent @JvmOverloads constructor(val eventName: String, val data: Map<String, Any>? = null) : Dispatch {
    override fun payload(): Map<String, Any> = (data ?: emptyMap()) + mapOf("tealium_event_type" to "event", "tealium_event" to eventName)
}

class TealiumView @JvmOverloads constructor(val viewName: String, val data: Map<String, Any>? = null) : Dispatch {
    override fun payload(): Map<String, Any> = (data ?: emptyMap()) + mapOf("tealium_event_type" to "view", "tealium_event" to viewName, "screen_title" to viewName)
}
