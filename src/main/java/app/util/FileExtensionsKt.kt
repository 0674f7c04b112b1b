package app.util

import android.app.Application
import error.FileSaveException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves the receiving byte array in to a file in the file system.
 *
 * The file is saved in a specific folder that is created for each uniquely identified attachment.
 *
 * @param fileName Name of file to use when attachment is saved to the file system.
 * @param fileUuid Unique identifier for file that will determine path/folder where it is saved.
 * @param fileType Optional, name of the attachment type folder; "CV" is used when it is null.
 * @param context Android context used to determine `filesDir` location.
 *
 * @throws FileSaveException If the file could not be saved to the local file, or if device `filesDir` is not found.
 */
fun ByteArray.saveToAttachmentFile(
    fileName: String,
    fileUuid: String,
    fileType: String?,
    context: Application
): File {
    val fileRootDirectory = context.filesDir?.toString() ?: throw FileSaveException()
    val attachmentDirectoryForContent = File(fileRootDirectory, "attachments/${fileType ?: "CV"}/$fileUuid/")
    val file = File(attachmentDirectoryForContent, fileName)

    // Canonical paths resolve "..", so a uuid, type or name that climbs out of the attachments
    // folder is rejected before anything is written.
    if (!attachmentDirectoryForContent.isInside(File(fileRootDirectory, "attachments")) ||
        !file.isInside(attachmentDirectoryForContent)
    ) {
        throw FileSaveException()
    }

    // The mkdirs result is not checked, so a failure shows up as an IOException while writing.
    attachmentDirectoryForContent.mkdirs()

    try {
        file.createNewFile()
        // FileOutputStream truncates, so an existing file at this path is overwritten.
        FileOutputStream(file).use {
            it.write(this@saveToAttachmentFile)
        }
    } catch (exception: IOException) {
        throw FileSaveException()
    }

    return file
}

private fun File.isInside(directory: File): Boolean =
    try {
        // The added separator keeps a sibling such as "attachmentsX" from counting as inside
        // "attachments". An IO failure counts as outside.
        canonicalPath.startsWith(directory.canonicalPath + File.separator)
    } catch (exception: IOException) {
        false
    }
