/*
 * Builds a DownloadManager request for a URL that carries the WebView cookies for that URL and the
 * given user agent, and saves into the app's own external Downloads folder under the given file
 * name with a completion notification.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager

class DownloadRequestCreator {

    fun createRequest(
        context: Context,
        url: String?,
        filename: String?,
        userAgent: String?,
        mimeType: String?
    ): DownloadManager.Request {
        // Cookies come from the WebView cookie store, so the request carries the same cookies the
        // page had for that URL.
        val cookies = CookieManager.getInstance()?.getCookie(url)

        val request = DownloadManager.Request(Uri.parse(url))
            .addRequestHeader("Cookie", cookies)
            .addRequestHeader("User-Agent", userAgent)
            .setMimeType(mimeType)
            .setTitle(filename)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                filename
            )

        request.allowScanningByMediaScanner()

        return request
    }

    companion object
}
