package filemanager

import android.net.Uri

/**
 * Tracking events of the file manager; isCvType tells CV files from other documents.
 */
interface FileManagerEventTrackingRepository {
    fun trackFailReason(failReason: List<String>, isCvType: Boolean)

    fun trackUri(uri: Uri)

    fun trackSelectionCount(count: Int, isCvType: Boolean)

    fun trackAdd(isCvType: Boolean)

    fun trackPreview(isCvType: Boolean)

    fun trackDelete(isCvType: Boolean)

    fun trackCloseClicked(isCvType: Boolean)

    fun trackSelectionTooLarge()

    fun trackStorageCompleted(isCvType: Boolean)

    fun trackStorageStarted(isCvType: Boolean)
}
