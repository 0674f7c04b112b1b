/*
 * Saves Base64-encoded file data, such as a data URL, into the public Downloads collection and
 * posts a notification that opens it. saveBase64File first decodes into a cache file. It then
 * copies that file through a MediaStore insert on Android 10 and later, or directly into the
 * public Downloads directory on older versions. The cache file is deleted afterwards even if the
 * copy throws. Both paths post a notification with the same fixed id, so a newer download replaces
 * the previous notification.
 */
package app.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.app.NotificationCompat
import java.io.File
import java.io.FileOutputStream

class FileSaver(private val context: Context) {

    /**
     * Writes Base64 data to a temporary file in the cache directory.
     */
    private fun writeBase64ToCache(
        base64Data: String,
        fileName: String,
        mimeType: String
    ): File {
        // Write Base64 data to a temporary file in the cache directory
        val cacheDir = context.cacheDir.canonicalFile
        // Canonicalising resolves any .. segments in fileName, so a name such as ../x lands
        // outside the cache directory and the require throws IllegalArgumentException before
        // anything is written.
        val tempFile = File(cacheDir, fileName).canonicalFile
        require(tempFile.path.startsWith(cacheDir.path + File.separator)) {
            "File name must resolve inside the cache directory"
        }
        // Only the exact prefix data:<mimeType>;base64, is removed. If the prefix names another
        // MIME type, the whole string reaches Base64.decode, which throws IllegalArgumentException
        // on invalid input.
        val fileData = Base64.decode(base64Data.removePrefix("data:$mimeType;base64,"), Base64.DEFAULT)
        // Passing false truncates any earlier cache file of the same name.
        FileOutputStream(tempFile, false).use { stream ->
            stream.write(fileData)
            stream.flush()
        }

        return tempFile
    }

    /**
     * Copies the file to a public location (Downloads folder), and shows a notification.
     */
    private fun saveToDownloads(file: File, mimeType: String) {
        val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // An existing file with the same name in Downloads is overwritten.
        val destinationFile = File(downloadsDirectory, file.name)

        file.inputStream().use { input ->
            destinationFile.outputStream().use { output ->
                input.copyTo(output)
            }
            showDownloadNotification(uri = Uri.fromFile(destinationFile), fileName = file.name, mimeType = mimeType)
        }
    }

    /**
     * Inserts the file into MediaStore (for Android 10+), and shows a notification.
     */
    private fun saveViaMediaStore(file: File, mimeType: String) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        // If insert returns null, nothing is written and no notification is shown.
        context.contentResolver.let { resolver ->
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                ?.let { downloadUri ->
                    // Insert the file into MediaStore
                    resolver.openOutputStream(downloadUri)?.use { output ->
                        file.inputStream().use { input ->
                            input.copyTo(output)
                        }
                    }
                    showDownloadNotification(uri = downloadUri, fileName = file.name, mimeType = mimeType)
                }
        }
    }

    /**
     * Displays a notification with an intent to open the file.
     */
    private fun showDownloadNotification(uri: Uri, fileName: String, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // The read grant lets the viewing app open the MediaStore content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // With the fixed request code 1 and FLAG_CANCEL_CURRENT, each new notification's intent
        // replaces the previous one. FLAG_IMMUTABLE is required when targeting Android 12 and
        // later.
        val pendingIntent = PendingIntent.getActivity(
            context, 1, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "file_download"
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(fileName)
            .setContentIntent(pendingIntent)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setChannelId(channelId)
            .setAutoCancel(true)
            .build()

        notificationManager.notify(1, notificationBuilder)
    }

    /**
     * Saves a base64 encoded file to the external Downloads directory or MediaStore.
     */
    fun saveBase64File(
        base64Data: String,
        fileName: String,
        mimeType: String
    ) {
        val tempFile = writeBase64ToCache(base64Data, fileName, mimeType)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveViaMediaStore(tempFile, mimeType)
            } else {
                saveToDownloads(tempFile, mimeType)
            }
        } finally {
            tempFile.delete()
        }
    }

    companion object
}
