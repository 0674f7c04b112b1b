/*
 * Answers whether more than one CV may be kept, reading the upload config flag directly.
 */
package com.stepstone.profile.attachments.usecase

import app.upload.CvUploadConfig
import javax.inject.Inject

internal class ShouldAllowMultipleCvsUseCase @Inject constructor(
    private val profileConfig: CvUploadConfig,
) {

    suspend fun shouldAllowMultipleCvs(): Boolean = profileConfig.isAllowMultipleCvs
}
