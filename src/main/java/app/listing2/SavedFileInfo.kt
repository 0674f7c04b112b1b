/*
 * Pairs a Uri with a file size in bytes.
 */
package app.listing2

import android.net.Uri

data class SavedFileInfo(
    val uri: Uri,
    val fileSizeInBytes: Long
) {
    /**
     * Prints as SCSavedFileInfo(uri=..., fileSizeInBytes=...).
     */
    override fun toString(): String {
        return "SCSavedFileInfo(uri=$uri, fileSizeInBytes=$fileSizeInBytes)"
    }
}
