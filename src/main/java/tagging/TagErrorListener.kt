/*
 * Tealium listener type that receives the exceptions dispatched by TagErrorEvent.
 */
package tagging

import com.tealium.core.messaging.Listener

internal interface TagErrorListener : Listener {
    fun onError(exception: Exception)
}
