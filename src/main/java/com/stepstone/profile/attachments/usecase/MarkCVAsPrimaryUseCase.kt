/*
 * Marks a CV as the primary one by handing its id to the network repository and returning whatever
 * result the repository gives.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject

internal class MarkCVAsPrimaryUseCase @Inject constructor(
    private val networkingRepository: AttachmentsNetworkingRepository
){

    suspend fun execute(id: String) = networkingRepository.markCVAsPrimary(id)
}
