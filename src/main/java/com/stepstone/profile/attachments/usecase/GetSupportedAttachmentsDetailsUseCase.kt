/*
 * Packages the upload config's supported file extensions and maximum file size in megabytes into
 * one details object, reading the config afresh on each call.
 */
package com.stepstone.profile.attachments.usecase

import app.attachments.SupportedAttachmentsDetails
import app.upload.CvUploadConfig
import javax.inject.Inject

internal class GetSupportedAttachmentsDetailsUseCase @Inject constructor(
    private val profileConfig: CvUploadConfig,
) {

    suspend fun getSupportedDetails() = SupportedAttachmentsDetails(
        profileConfig.getSupportedFileExtensions,
        profileConfig.getMaxFileSizeMb
    )
}
