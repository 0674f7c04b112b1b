package tagging

import com.tealium.core.messaging.Listener as BaseListener

internal interface TagErrorListener : BaseListener {
    /**
     * Receives the exception carried by a TagErrorEvent.
     */
    fun onError(exception: Exception)
}
