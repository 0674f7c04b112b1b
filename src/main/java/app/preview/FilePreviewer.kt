package app.preview

import intentresolver.IntentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap

object FilePreviewer {
    private fun createViewIntent(uri: Uri, mimeType: String): Intent =
        Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(uri, mimeType)
            // The read grant lets the receiving app open a content URI it holds no permission of
            // its own for.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

    /**
     * Use the file extension name to get the mimetype. If the mimetype for this
     * file is not known, the default is "application/octet-stream".
     */
    fun getMimeType(name: String): String =
        MimeTypeMap.getFileExtensionFromUrl(name)
                .run {
                    // An empty extension has no mapping, so the lookup yields null and the
                    // octet-stream fallback applies.
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(this)
                }
                ?: "application/octet-stream"

    /**
     * Fires an intent to open an external application to preview an attachment.
     *
     * @param uri [Uri] of file to be previewed
     * @param fileName name of file, used to get MimeType
     * @param fileWasPreviewed called after the preview activity was started
     * @param fileCannotBePreviewed called with the file extension when no activity can handle the preview
     */
    fun previewFile(
        context: Context,
        uri: Uri,
        fileName: String,
        fileWasPreviewed: () -> Unit,
        fileCannotBePreviewed: (String) -> Unit
    ) {
        // The type comes from the file name alone; the content behind the URI is never inspected.
        val intent = createViewIntent(uri, getMimeType(fileName))

        // Checking first keeps startActivity from throwing when no installed app handles this
        // type.
        if (IntentResolver.canResolve(context, intent)) {
            context.startActivity(intent)
            fileWasPreviewed()
        } else {
            // The extension is empty when the name has none, so callers must handle an empty
            // string.
            fileCannotBePreviewed(MimeTypeMap.getFileExtensionFromUrl(fileName))
        }
    }
}
