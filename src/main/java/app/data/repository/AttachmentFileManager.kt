package app.data.repository

import android.net.Uri
import app.listing2.AttachmentModel
import app.listing2.SavedFileInfo
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * The validity checks are synchronous, while file access goes through Rx.
 */
interface AttachmentFileManager {
    fun isFileNameValid(fileName: String): Boolean
    fun deleteFile(type: String, fileUuid: String): Completable
    /**
     * Checks whether fileSize added to the earlier total stays allowed.
     */
    fun fitsLimit(totalPreviousAttachmentsSize: Long, fileSize: Long): Boolean
    fun getFileName(uri: Uri): Single<String>
    fun isSizeValid(sizeInBytes: Long): Boolean
    fun createAttachment(uri: Uri, type: String): Single<AttachmentModel>
    fun getMimeType(uri: Uri): String
    /**
     * The extension of the file behind the uri, null when it has none.
     */
    fun getFileExtension(uri: Uri): String?
    /**
     * Emits null when no file info is produced.
     */
    fun saveFile(filePickerUri: Uri, fileUuid: String, fileName: String, fileType: String): Single<SavedFileInfo?>
    fun getFilePath(uri: Uri): Single<String>
    fun getMaxCount(attachmentType: String): Int
    fun isWithinLimit(sizeInBytes: Long): Boolean
    /**
     * Both file getters may yield null, and getFileSync is the blocking form.
     */
    fun getFile(userAttachmentModel: AttachmentModel): Single<File?>
    fun getFileSize(uri: Uri): Single<Long>
    fun getFileSync(userAttachmentModel: AttachmentModel): File?
    /**
     * Writes text content (a cover letter) as the attachment file of fileUuid; updateFile rewrites
     * an existing one in place and renameFile gives it a new name in the same folder.
     */
    fun createFile(content: String, fileUuid: String, fileName: String, fileType: String): Single<File>
    fun updateFile(file: File, fileUuid: String, fileType: String, content: String): Single<File>
    fun renameFile(file: File, newFileName: String): Single<File>
}
