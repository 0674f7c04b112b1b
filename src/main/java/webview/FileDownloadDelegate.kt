package webview

import android.app.DownloadManager
import java.io.IOException

/**
 * Callback for starting a download, which may throw IOException, and for queuing a DownloadManager
 * request.
 */
interface FileDownloadDelegate {
    @Throws(IOException::class)
    fun onDownloadStart(url: String, userAgent: String, contentDisposition: String)
    fun enqueueDownload(request: DownloadManager.Request)
}
