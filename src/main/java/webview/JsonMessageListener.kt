package webview

import com.google.gson.o_2

/**
 * Receives messages from the web page that have already been parsed as JSON.
 */
internal interface JsonMessageListener {
    fun onJsonMessage(message: o_2)
}
