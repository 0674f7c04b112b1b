/*
 * Pairs an event name chosen by the caller with a key-value map that Expose-based Gson skips both
 * ways.
 */
package app.event

import com.google.gson.annotations.Expose

class MapEvent(
    eventName: String,
    @Expose(deserialize = false, serialize = false)
    val map: Map<String, Any>
) : BaseEvent<MapEvent>(eventName) {
    override fun toString(): String {
        return "map=$map, ${super.toString()}"
    }
}
