package tagging

import tagevents.BaseListener

internal interface TagErrorListener : BaseListener {
    /**
     * Receives the exception carried by a TagErrorEvent.
     */
    fun onError(exception: Exception)
}
