/*
 * Wraps the attachment HTTP API to list, upload, delete and mark attachments as primary, mapping
 * its results to domain types, and downloads single files through the system DownloadManager. A
 * download builds the file URL from the host config, adds the stored authorization cookie,
 * enqueues the request and then suspends the caller. A coroutine on a class-wide main-thread scope
 * polls the download every 300 ms until it succeeds or fails. Uploads send a multipart form made
 * of the file plus two plain-text parts, one for the category and one for the primary flag.
 */
package com.stepstone.profile.attachments.repository.networking

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import app.attachments.Attachment
import app.attachments2.AttachmentApi
import app.config.HostConfig
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import com.stepstone.profile.attachments.repository.networking.dto.toDomainAttachment
import com.stepstone.profile.attachments.repository.networking.dto.toDtoCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.client.ApiServiceFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class AttachmentsNetworkingRepository @Inject constructor(
    @Named private val networkClient: ApiServiceFactory,
    private val hostConfig: HostConfig,
    private val application: Application,
    private val cookieStorage: HarmonizedAuthorizationCookieHeaderStorage,
) {
    private val api: AttachmentApi = networkClient.createService(AttachmentApi::class)
    /**
     * SupervisorJob keeps one failing polling job from cancelling the others, and the scope lives
     * as long as this singleton.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    suspend fun getAttachments(): Result<List<Attachment>> = api.getAttachments()
        .map { attachments -> attachments.map { it.toDomainAttachment() } }

    suspend fun getAttachment(fileId: String, mimeType: String, fileName: String): Result<Uri> {
        val fileUrl = buildAttachmentUrl(fileId)
        // The header may be absent, in which case a null value is passed on as the Cookie header.
        val cookieHeader = cookieStorage.getAuthorizationCookieHeader()
        val request =
            buildDownloadRequest(fileUrl, cookieHeader?.value, mimeType, fileName)
        val downloadManager =
            application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)
        // Suspends until the polling loop reports a success or failure status; pending, running or
        // paused downloads keep it waiting.
        return waitForDownloadCompletion(downloadManager, downloadId)
    }

    suspend fun uploadAttachment(
        file: File,
        type: Attachment.AttachmentType,
        isPrimary: Boolean,
    ): Result<String> {
        val multipartFile = MultipartBody.Part.createFormData(
            "File",
            file.name,
            toFileBody(file),
        )
        // The primary flag travels as the text "true" or "false".
        val attachmentOrder = isPrimary.toString().toTextBody()
        // The part carries the name of the DTO category enum constant, not the domain type.
        val category = type.toDtoCategory().name.toTextBody()
        val result = api.uploadAttachment(multipartFile, category, attachmentOrder)
        // Only the data field of a successful response is kept; failures pass through unchanged.
        return result.map { it.data }
    }

    suspend fun markCVAsPrimary(id: String): Result<Unit> = api.setPrimaryAttachment(id)

    suspend fun deleteAttachment(id: String): Result<Unit> = api.deleteAttachment(id)

    private fun buildDownloadRequest(
        fileUrl: String,
        cookies: String?,
        mimeType: String,
        fileName: String,
    ): DownloadManager.Request {
        return DownloadManager.Request(Uri.parse(fileUrl))
            .addRequestHeader("Cookie", cookies)
            .setMimeType(mimeType)
            .setTitle(fileName)
            .setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            .setDestinationInExternalFilesDir(
                application.applicationContext,
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
    }

    private fun toFileBody(file: File): RequestBody {
        // For "/files/cv.pdf" the extension is "pdf", which maps to "application/pdf"; an unknown
        // extension gives a null MIME type and a body with no content type.
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return file.asRequestBody(mimeType?.toMediaTypeOrNull())
    }

    private fun buildAttachmentUrl(fileId: String): String =
        with(hostConfig) {
            "${harmonizeHost.protocol}://${harmonizeHost.host}$ATTACHMENTS_URL/$fileId"
        }

    private fun String.toTextBody(): RequestBody = toRequestBody("text/plain".toMediaTypeOrNull())

    private suspend fun waitForDownloadCompletion(
        downloadManager: DownloadManager,
        downloadId: Long,
    ): Result<Uri> =
        suspendCancellableCoroutine { continuation ->
            val query = DownloadManager.Query().setFilterById(downloadId)
            // Polls the download status until it has either succeeded or failed.
            val job = scope.launch {
                var isDownloaded = false
                while (!isDownloaded) {
                    val cursor = downloadManager.query(query)
                    // An empty cursor decides nothing, and the loop simply polls again after the
                    // delay.
                    if (cursor.moveToFirst()) {
                        when (
                            cursor.getColumnIndex(
                                DownloadManager.COLUMN_STATUS
                            ).takeIf { it != -1 }?.let { columnIndex -> cursor.getInt(columnIndex) }
                        ) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                val id = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                // The column is only checked for presence; the returned URI comes
                                // from getUriForDownloadedFile instead.
                                if (id != -1) {
                                    continuation.resume(
                                        Result.success(downloadManager.getUriForDownloadedFile(downloadId))
                                    )
                                } else {
                                    continuation.resume(Result.failure(Exception("Local URI not found")))
                                }
                                // Ending the loop here prevents a second resume, which would throw
                                // on an already resumed continuation.
                                isDownloaded = true
                            }

                            DownloadManager.STATUS_FAILED -> {
                                continuation.resume(Result.failure(Exception("Download failed")))
                                isDownloaded = true
                            }
                        }
                    }
                    // The cursor is closed on every pass before waiting, so no query is left open.
                    cursor.close()
                    delay(300)
                }
            }
            // Cancelling the suspended caller also stops the polling coroutine.
            continuation.invokeOnCancellation { job.cancel() }
        }

    private companion object {
        const val ATTACHMENTS_URL = "/candidate/profile/editor/api/v1/attachments"
    }
}
