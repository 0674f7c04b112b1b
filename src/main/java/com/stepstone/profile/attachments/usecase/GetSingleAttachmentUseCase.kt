/*
 * Fetches one attachment file as a Uri, first working out its mime type from the given file name.
 */
package com.stepstone.profile.attachments.usecase

import android.net.Uri
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import app.preview.FilePreviewer
import javax.inject.Inject

internal class GetSingleAttachmentUseCase @Inject constructor(
    private val networkingRepository: AttachmentsNetworkingRepository,
) {

    /**
     * A successful Result may still hold a null Uri, which is passed on exactly as the repository
     * returns it.
     */
    suspend fun execute(fileId: String, fileName: String): Result<Uri?> {
        val mimeType = FilePreviewer.getMimeType(fileName)
        return networkingRepository.getAttachment(fileId, mimeType, fileName)
    }
}
