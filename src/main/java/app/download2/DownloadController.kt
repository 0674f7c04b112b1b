/*
 * Handles WebView download requests by building a DownloadManager request and enqueuing it.
 * onDownloadStart stores the request in pendingRequest. When hasRequiredApiLevel holds, the
 * request is enqueued at once; otherwise the storage permission message is shown and the request
 * waits. Either permission callback then enqueues and clears the stored request.
 */
package app.download2

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.webkit.DownloadListener
import app.permission.PermissionMessageListener
import app.permission.PermissionModel
import app.permission.PermissionRequestListener
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil

internal class DownloadController(
    private val application: Application,
    private val systemPermissionsMechanismProvider: PermissionMessageListener,
    private val downloadRequestCreator: DownloadRequestCreator,
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil
) : DownloadListener, PermissionRequestListener {

    /**
     * Looked up from the application only on the first enqueue.
     */
    private val downloadManager: DownloadManager by lazy {
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    /**
     * Holds at most one request, so a new download overwrites one not yet enqueued.
     */
    private var pendingRequest: DownloadManager.Request? = null

    private fun enqueuePendingRequest() {
        pendingRequest?.run(downloadManager::enqueue)
        pendingRequest = null
    }

    override fun requestPermissions(permissionModel: PermissionModel) {
        // A permission request enqueues the stored request, so a later denial callback has nothing
        // to enqueue.
        enqueuePendingRequest()
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        enqueuePendingRequest()
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        // A null URL is ignored, so nothing is stored or shown.
        url?.let {
            pendingRequest = downloadRequestCreator.createRequest(it, userAgent, contentDisposition, mimeType)
            if (deviceApiLevelUtil.hasRequiredApiLevel()) {
                enqueuePendingRequest()
            } else {
                systemPermissionsMechanismProvider.showMessage(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }
}
