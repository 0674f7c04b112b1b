/*
 * Checks attachment names, sizes and counts against configured limits, uploads picked files, and
 * keeps local copies in the app's files folder. Local copies are keyed by the MD5 hex of the
 * attachment UUID plus its type: getFileSync looks in attachments/type/hash, and every save path
 * passes the same hash and type to saveToAttachmentFile. Storage and network work is wrapped in
 * Single or Completable callables, so it runs only on subscription, on the subscriber's scheduler,
 * and any exception is delivered as an error.
 */
package com.stepstone.base.data.repository

import android.app.Application
import android.content.res.Resources
import android.net.Uri
import android.webkit.MimeTypeMap
import io.reactivex.Completable
import io.reactivex.Single
import app.util.saveToAttachmentFile
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import upload.UploadProgressListener
import app.listing2.AttachmentModel
import app.listing2.SavedFileInfo
import java.io.File
import error.FileSaveException
import java.util.Locale
import javax.inject.Singleton
import app.data.repository.AttachmentFileManager
import app.data.repository.ConfigRepository
import app.resources.ConfigIntegerIds
import app.jobs.request.AttachmentUploadRequest
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class SCAttachmentRepositoryImpl(
    private val application: Application,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val fileRepository: SCFileRepository,

    private val configRepository: ConfigRepository,
    private val userAttachmentMapper: SCUserAttachmentMapper,
    private val context: Application,
    private val cryptographicTransformer: SCCryptographicTransformer,
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil
) : AttachmentFileManager {

    /**
     * Read lazily, so the resources are first touched on the first getMaxCount call.
     */
    private val resources: Resources by lazy {
        application.resources
    }

    /**
     * A name with no extension, or only a blank one, is rejected before the lookup. Otherwise the
     * extension is lowercased, so "CV.PDF" matches a configured "pdf".
     */
    override fun isFileNameValid(fileName: String): Boolean {
        val ext = fileRepository.getFileExtension(fileName)
        if (ext.isNullOrBlank()) return false
        return configRepository.getSupportedFileExtensions().contains(ext.lowercase(Locale.UK))
    }

    /**
     * The path follows the same attachments/type/hash layout as getFileSync. The Completable
     * completes only when that path exists; otherwise check throws IllegalStateException and the
     * Completable emits it as an error.
     */
    override fun deleteFile(type: String, fileUuid: String): Completable {
        return Completable.fromAction {
            val encodedId = cryptographicTransformer.md5Hex(fileUuid)
            val filePath = "attachments/${type}/${encodedId}"
            check(fileRepository.fileExists(filePath))
        }
    }

    /**
     * The limit covers all attachments together. For example, with a configured 10 MB the limit is
     * 10,485,760 bytes, so 9,000,000 already used plus a 1,500,000-byte file gives 10,500,000 and
     * returns false.
     */
    override fun fitsLimit(
        totalPreviousAttachmentsSize: Long,
        fileSize: Long
    ): Boolean {
        val totalMaxSizeInBytes = (1024 * 1024) * configRepository.getSupportedTotalFilesSizeInMegabytes()
        return totalPreviousAttachmentsSize + fileSize <= totalMaxSizeInBytes
    }

    override fun getFileName(uri: Uri): Single<String> {
        return Single.fromCallable { fileRepository.getDisplayName(uri) }
    }

    /**
     * A zero-byte file passes isWithinLimit, so this check is what rejects it.
     */
    override fun isSizeValid(sizeInBytes: Long): Boolean {
        return sizeInBytes > 0
    }

    /**
     * executeSync blocks, so the upload runs on whatever scheduler the Single is subscribed on.
     * Each map step passes its result on: the request, then the response, then its data, then the
     * mapped model.
     */
    override fun createAttachment(uri: Uri, type: String): Single<AttachmentModel> {
        return Single.fromCallable { createUploadRequest(uri, type) }
            .map { request ->
                requestManager.executeSync(request)
            }
            .map { response ->
                response.getData()
            }
            .map { userAttachmentApi ->
                userAttachmentMapper.toNewAttachmentModel(userAttachmentApi)
            }
    }

    private fun createUploadRequest(uri: Uri, type: String): AttachmentUploadRequest {
        // The NO_OP listener means this upload reports no progress.
        return requestFactory.createAttachmentUploadRequest(uri, type, UploadProgressListener.NO_OP)
    }

    /**
     * The content resolver's type wins. Only when it has none is the extension looked up in
     * MimeTypeMap, lowercased in the root locale. If neither gives a result, the empty string is
     * returned rather than null.
     */
    override fun getMimeType(uri: Uri): String {
        return application.contentResolver.getType(uri)
            ?: getFileExtension(uri)?.let {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.ROOT))
            }.orEmpty()
    }

    /**
     * The URL-based lookup runs only when the URI lookup returns null.
     */
    override fun getFileExtension(uri: Uri): String? {
        return fileRepository.getUriExtension(uri) ?: fileRepository.getExtensionFromUrl(uri.toString())
    }

    override fun saveFile(
        filePickerUri: Uri, fileUuid: String, fileName: String, fileType: String
    ): Single<SavedFileInfo?> {
        // The bytes are read fully into memory before being written into the attachment folder for
        // this UUID. The result is a file URI plus the written length.
        return Single.fromCallable { readUriBytes(filePickerUri) }
            .map { bytes ->
                bytes.saveToAttachmentFile(
                    fileName,
                    cryptographicTransformer.md5Hex(fileUuid),
                    fileType,
                    context
                )
            }
            .map<SavedFileInfo?> { file ->
                SavedFileInfo(Uri.fromFile(file), file.length())
            }
    }

    override fun createFile(content: String, fileUuid: String, fileName: String, fileType: String): Single<File> {
        return Single.fromCallable {
            content.toByteArray().saveToAttachmentFile(fileName, cryptographicTransformer.md5Hex(fileUuid), fileType, context)
        }
    }

    /**
     * Overwrites the content by writing again under the existing file's name and the given UUID's
     * folder.
     */
    override fun updateFile(file: File, fileUuid: String, fileType: String, content: String): Single<File> =
        createFile(content, fileUuid, file.name, fileType)

    override fun renameFile(file: File, newFileName: String): Single<File> {
        return Single.fromCallable {
            // Only the name part is taken, so the file stays in its own attachment folder.
            val renamed = File(file.parentFile, File(newFileName).name)
            // renameTo returns false instead of throwing, so the failure is turned into
            // FileSaveException, which the Single emits as an error.
            if (!file.renameTo(renamed)) throw FileSaveException()
            renamed
        }
    }

    override fun getFilePath(uri: Uri): Single<String> {
        // A null display name becomes the empty string.
        return Single.fromCallable { fileRepository.getDisplayName(uri).orEmpty() }
    }

    override fun getMaxCount(attachmentType: String): Int {
        // Only the exact string "OTHER" uses the additional-attachments limit; every other type,
        // including null-free values such as "CV", uses the CV limit.
        return if (attachmentType == "OTHER") {
            resources.getInteger(ConfigIntegerIds.sc_settings_supported_additional_attachments_max_count)
        } else {
            resources.getInteger(ConfigIntegerIds.sc_settings_supported_cv_max_count)
        }
    }

    override fun isWithinLimit(sizeInBytes: Long): Boolean {
        // This is a per-file limit. For example, a configured 5 MB gives 5,242,880 bytes, and a
        // file of exactly that size passes.
        val maxSize = 1024 * 1024 * configRepository.getSupportedFileSizeInMegabytes()
        return sizeInBytes <= maxSize
    }

    override fun getFile(userAttachmentModel: AttachmentModel): Single<File?> {
        return Single.fromCallable<File?> {
            resolveAttachmentFile(userAttachmentModel)
        }
    }

    override fun getFileSize(uri: Uri): Single<Long> {
        return Single.fromCallable {
            fileRepository.getFileSize(uri)
        }
    }

    companion object

    // Uses the locally stored copy when present, otherwise downloads the attachment again.
    private fun resolveAttachmentFile(userAttachmentModel: AttachmentModel): File {
        // Without a files folder there is nowhere to look, so the attachment is always downloaded
        // again.
        return if (context.filesDir == null) {
            createFileFromModel(userAttachmentModel)
        } else {
            val storedFile = getFileSync(userAttachmentModel)
            if (storedFile.exists()) storedFile else createFileFromModel(userAttachmentModel)
        }
    }

    private fun readUriBytes(uri: Uri): ByteArray {
        return fileRepository.readBytes(uri)
    }

    private fun createFileFromModel(userAttachmentModel: AttachmentModel): File {
        // Fetches the file by its server id and saves it under the model's label, type and UUID
        // hash, the same folder getFileSync checks.
        val bytes = requestManager.executeSync(requestFactory.createGetAttachmentRequest(userAttachmentModel.serverId))
        return bytes.saveToAttachmentFile(
            userAttachmentModel.label,
            cryptographicTransformer.md5Hex(userAttachmentModel.uuid),
            userAttachmentModel.type,
            context
        )
    }

    override fun getFileSync(userAttachmentModel: AttachmentModel): File {
        // A model with no type is looked up under "CV".
        val type = userAttachmentModel.type ?: "CV"
        val encodedId = cryptographicTransformer.md5Hex(userAttachmentModel.uuid)
        val directoryPath = "attachments/$type/$encodedId"
        val directory = File(context.filesDir, directoryPath)
        // The first name listed in the folder wins, whatever the model's label says. The label is
        // used only when listing gives null or nothing. The returned File may not exist yet.
        val fileName = fileRepository.listNames(directory)?.firstOrNull() ?: userAttachmentModel.label
        return File(directory, fileName)
    }
}
