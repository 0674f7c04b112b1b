/*
 * Turns a WebView analytics JSON string into a flat key/value map. parsePayload creates one
 * mutable map and hands it to flattenObject, which recurses with flattenArray; both write into
 * that same map and build each key from the parent path. Keys that flatten to the same string
 * overwrite each other, so the one visited later wins.
 */
package webview.analytics

import app.log.Logger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Flattens a JSON payload into a map whose keys join nested field names with "_"
 * and whose array entries are keyed as "<prefix>_<index>_".
 */
class WebViewAnalyticsParser {

    /**
     * Only nested objects and arrays are descended into; plain values inside an array add no
     * entry. For {"a":[{"b":1}]} the element prefix is "a_0_", giving the key "a_0__b" with value
     * "1".
     */
    private fun flattenArray(
        jsonArray: JSONArray,
        analyticsParameters: MutableMap<String, String?>,
        fieldNamePrefix: String?
    ): MutableMap<String, String?> {
        val length = jsonArray.length()

        for (i in 0 until length) {
            val value: Any? = jsonArray.opt(i)
            val fieldName = buildString {
                fieldNamePrefix?.also { append(it) }
                append("_")
                append(i)
                append("_")
            }
            if (value is JSONObject) {
                flattenObject(value, analyticsParameters, fieldName)
            } else if (value is JSONArray) {
                flattenArray(value, analyticsParameters, fieldName)
            }
        }

        return analyticsParameters
    }

    private fun flattenObject(
        jsonObject: JSONObject,
        analyticsParameters: MutableMap<String, String?>,
        fieldNamePrefix: String?
    ): MutableMap<String, String?> {
        val keys: Iterator<String> = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            // The prefix is null only at the top level, so top keys stay bare; {"x":{"y":2}}
            // yields "x_y".
            val fieldName =fieldNamePrefix?.let { "${it}_$key" } ?: key
            val value: Any? = jsonObject.opt(key)

            // A JSON null is stored as a real null rather than the text "null".
            if (value == JSONObject.NULL) {
                analyticsParameters[fieldName] = null
                continue
            }

            if (value is JSONObject) {
                flattenObject(value, analyticsParameters, fieldName)
            } else if (value is JSONArray) {
                flattenArray(value, analyticsParameters, fieldName)
            } else {
                // optString turns numbers and booleans into their text form.
                analyticsParameters[fieldName] = jsonObject.optString(key)
            }
        }

        return analyticsParameters
    }

    fun parsePayload(jsonPayload: String?): Map<String, String?> {
        // Null or empty input returns an empty map without logging.
        if (jsonPayload == null || jsonPayload.isEmpty()) {
            return emptyMap()
        }

        val analyticsParameters = mutableMapOf<String, String?>()

        try {
            // Input that is not a JSON object, such as a top-level array, throws here; the error
            // is logged, and whatever was added before the failure is returned.
            val jsonObject = JSONObject(jsonPayload)
            flattenObject(jsonObject, analyticsParameters, null)
        } catch (e: Exception) {
            Logger.instance.error(e, "Couldn't parse WebView analytics payload")
        }

        return analyticsParameters
    }
}
