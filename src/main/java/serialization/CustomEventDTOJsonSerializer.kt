package serialization

import app.event.MapEvent
import app.logging2.Logger
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a custom event as its common event fields plus every entry of its map as a top-level
 * property, since the map itself is left out of the plain serialization.
 */
class CustomEventDTOJsonSerializer(
    private val gson: Gson,
    private val logger: Logger
) : JsonSerializer<MapEvent> {

    override fun serialize(src: MapEvent, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = gson.toJsonTree(src).asJsonObject
        src.map.forEach { (key, value) ->
            // Common event fields win over map entries of the same name.
            if (json.has(key)) {
                logger.logDebug("Custom event data '$key' clashes with an event field and is skipped")
            } else {
                json.add(key, gson.toJsonTree(value))
            }
        }
        return json
    }
}
