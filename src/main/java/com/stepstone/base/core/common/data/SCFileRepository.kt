package com.stepstone.base.core.common.data

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads files the user picked (content or file uris), the app's private files and its assets.
 * Paths without a uri are relative to the app's files directory.
 */
@Singleton
class SCFileRepository @Inject constructor(private val application: Application) {

    private val contentResolver get() = application.contentResolver

    /**
     * The size in bytes the provider reports, else the file's length; 0 when neither is known.
     */
    fun getFileSize(uri: Uri): Long {
        querySingle(uri, OpenableColumns.SIZE)?.toLongOrNull()?.let { return it }
        return uri.path?.let { File(it).takeIf(File::exists)?.length() } ?: 0L
    }

    /**
     * The name the provider shows for the uri, else the last path segment.
     */
    fun getDisplayName(uri: Uri): String =
        querySingle(uri, OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment.orEmpty()

    fun getFileName(uri: Uri): String = getDisplayName(uri)

    /**
     * The type the provider gives, else the one of the name's extension; null when unknown.
     */
    fun getMimeType(uri: Uri): String? =
        contentResolver.getType(uri)
            ?: getUriExtension(uri)?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }

    fun openStream(uri: Uri): InputStream =
        contentResolver.openInputStream(uri) ?: throw IOException("cannot open $uri")

    fun readBytes(uri: Uri): ByteArray = openStream(uri).use { it.readBytes() }

    fun getFileContent(uri: Uri): ByteArray = readBytes(uri)

    /**
     * The extension of the uri's file name, without the dot; null when it has none.
     */
    fun getUriExtension(uri: Uri): String? = getFileExtension(getDisplayName(uri)).takeIf { it.isNotEmpty() }

    fun getExtensionFromUrl(url: String): String? =
        MimeTypeMap.getFileExtensionFromUrl(url).takeIf { !it.isNullOrEmpty() }

    /**
     * "pdf" for "cv.pdf"; empty when the name has no dot.
     */
    fun getFileExtension(fileName: String): String =
        fileName.substringAfterLast('.', "")

    /**
     * ".pdf" for "cv.pdf"; empty when the name has no dot.
     */
    fun getDottedExtension(fileName: String): String =
        getFileExtension(fileName).let { if (it.isEmpty()) it else ".$it" }

    fun fileExists(path: String): Boolean = File(application.filesDir, path).exists()

    fun deleteDirectory(path: String): Boolean {
        val directory = File(application.filesDir, path)
        return !directory.exists() || directory.deleteRecursively()
    }

    fun listNames(directory: File): List<String>? = directory.list()?.toList()

    fun readAssetText(fileName: String): String =
        application.assets.open(fileName).bufferedReader().use { it.readText() }

    private fun querySingle(uri: Uri, column: String): String? =
        runCatching {
            contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        }.getOrNull()
}
