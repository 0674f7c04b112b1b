/*
 * Fetches the full attachment list straight from the network repository and passes its Result
 * through with no step of its own in between.
 */
package com.stepstone.profile.attachments.usecase

import app.attachments.Attachment
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject

internal class GetAttachmentsUseCase @Inject constructor(
    private val networkingRepository: AttachmentsNetworkingRepository,
) {
    suspend fun execute(): Result<List<Attachment>> = networkingRepository.getAttachments()
}
