package webview

import android.net.Uri

/**
 * Callback that receives a single parsed Uri per call.
 */
interface UriCallback {
    fun onUri(uri: Uri)
}
