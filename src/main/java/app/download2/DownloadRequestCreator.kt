/*
 * Builds a DownloadManager request for a URL that carries the WebView cookie and the given user
 * agent. The file is saved to the public Downloads directory under a name from FileNameResolver.
 * The same name is used as the notification title, and the notification stays after completion.
 */
package app.download2

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import com.stepstone.base.core.common.os.SCWebViewUtil

internal class DownloadRequestCreator {

    companion object {
        private const val userAgentHeader = "User-Agent"
        private const val cookieHeader = "Cookie"
    }

    fun createRequest(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?): DownloadManager.Request =
        DownloadManager.Request(Uri.parse(url))
            .addRequestHeader(cookieHeader, SCWebViewUtil.CookieReader.getCookie(url))
            .addRequestHeader(userAgentHeader, userAgent)
            .setMimeType(mimeType)
            .setTitle(fileNameFor(url, contentDisposition, mimeType))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameFor(url, contentDisposition, mimeType))
            .apply {
                // Marks the saved file for indexing by the media scanner.
                allowScanningByMediaScanner()
            }

    /**
     * Called twice per request, for the title and the destination, with the same inputs.
     */
    private fun fileNameFor(url: String, contentDisposition: String?, mimeType: String?) =
        FileNameResolver.resolveFileName(url, contentDisposition, mimeType)
}
