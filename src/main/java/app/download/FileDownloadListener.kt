/*
 * Handles WebView download starts. Blob URLs go to a separate delegate, while other URLs get a
 * file name from Content-Disposition or a guess and become a DownloadManager request handed to the
 * download delegate. An enabled flag, cleared by onRetry and set again by onDismiss, causes
 * downloads started in between to be logged and dropped.
 */
package app.download

import android.content.Context
import android.webkit.DownloadListener
import android.webkit.URLUtil
import webview.FileDownloadDelegate
import webview.RetryDismissListener

class FileDownloadListener(
    private val context: Context,
    private val downloadRequestCreator: DownloadRequestCreator,
    private val fileDownloadDelegate: FileDownloadDelegate,
    private val downloadBlobFileDelegate: (String?, String?) -> Unit,
) : DownloadListener, RetryDismissListener {

    companion object {
        /**
         * Matches only a quoted filename followed by a semicolon: attachment; filename="a.pdf";
         * size=3 yields a.pdf, while a header without the trailing semicolon falls back to
         * URLUtil.guessFileName.
         */
        private val CONTENT_DISPOSITION_PATTERN = Regex("attachment; filename=\"([^\"]+)\";.*")
    }

    var enabled: Boolean = true
        private set

    override fun onRetry() {
        enabled = false
    }

    override fun onDismiss() {
        enabled = true
    }

    private fun resolveFileName(
        url: String?,
        contentDisposition: String?,
        mimeType: String?
    ): String {

        if (contentDisposition != null) {
            val matched = CONTENT_DISPOSITION_PATTERN.find(contentDisposition)?.groups?.get(1)?.value
            if (matched != null) {
                return matched
            }
        }

        return URLUtil.guessFileName(url, contentDisposition, mimeType)
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {

        if (enabled) {

            if (url != null && url.startsWith("blob:")) {
                downloadBlobFileDelegate(url, mimeType)
                return
            }

            val filename = resolveFileName(url, contentDisposition, mimeType)

            // Splitting on '' drops an RFC 5987 charset prefix, so UTF-8''report.pdf becomes
            // report.pdf.
            val filenameSplit = filename.split("''")
            val formattedFilename = if (filenameSplit.size > 1) filenameSplit[1] else filename

            val request = downloadRequestCreator.createRequest(context, url, formattedFilename, userAgent, mimeType)

            fileDownloadDelegate.enqueueDownload(request)
        } else {
            timber.log.Timber.w("File cannot be downloaded")
        }
    }
}
