package webview

import com.google.gson.JsonParseException

/**
 * Listener that is handed a JSON parse exception as its message.
 */
interface JsonMessageListener {
    fun onJsonMessage(message: JsonParseException)
}
