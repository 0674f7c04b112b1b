/*
 * Removes an attachment remotely first and mirrors the removal locally, running both calls on the
 * IO dispatcher and handing the remote Result back.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.attachment2.AttachmentSink
import javax.inject.Inject

internal class DeleteAttachmentUseCase @Inject constructor(
    private val networkingRepository: AttachmentsNetworkingRepository,
    private val localRepository: AttachmentSink,
) {
    suspend fun execute(id: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            val result = networkingRepository.deleteAttachment(id)
            // The local copy is only dropped once the server side deletion succeeded
            if (result.isSuccess) {
                localRepository.removeAttachment(id)
            }
            // The network Result is returned unchanged, so on failure the local data stays as it
            // was and the error reaches the caller.
            result
        }
    }
}
