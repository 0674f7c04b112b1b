/*
 * Uploads a local file as an attachment after a size check, records it in the local sink, then
 * reports a tracking event. The whole flow runs on the IO dispatcher. The file must be non-null
 * and within the configured megabyte limit. Only after a successful upload is the file added
 * locally under the returned URL, and tracking fires only when both steps succeed. The caller
 * always gets the upload result, even if the local add fails.
 */
package com.stepstone.profile.attachments.usecase

import app.attachment2.AttachmentSink
import app.attachments.Attachment.AttachmentType
import app.attachments.AttachmentFailure
import app.ui.lifecycle.StateListener
import app.upload.CvUploadConfig
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class UploadAttachmentUseCase @Inject constructor(
  private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
  private val attachmentsTrackingRepository: StateListener,
  private val profileConfig: CvUploadConfig,
  private val attachmentsLocalRepository: AttachmentSink,
) {

  @Suppress("ReturnCount")
  public suspend fun execute(
    file: File?,
    attachmentType: AttachmentType,
    isPrimary: Boolean,
  ): Result<String> = withContext(Dispatchers.IO) {
    // A missing limit counts as 0 MB, which makes the range 1..0 empty, so every file is rejected;
    // empty files are rejected too.
    if (!file.isUploadable(profileConfig.getMaxFileSizeMb)) return@withContext Result.failure(AttachmentFailure.UnknownFailure)
    // isUploadable has already ruled out null, but the compiler cannot see that; this line gives
    // the smart cast to File.
    file ?: return@withContext Result.failure(AttachmentFailure.UnknownFailure)

    val result = attachmentsNetworkingRepository.uploadAttachment(
      file = file,
      type = attachmentType,
      isPrimary = isPrimary,
    )

    result.onSuccess { fileUrl ->
      val addResult = attachmentsLocalRepository.addAttachment(
        file = file,
        attachmentId = fileUrl,
        type = attachmentType,
        selected = isPrimary,
      )
      if (addResult.isSuccess) {
        trackOutcome(attachmentType)
      }
    }

    result
  }

  private fun File?.isUploadable(maxFileSizeMb: Int?): Boolean {
    val fileSizeInBytes = this?.length() ?: 0L
    // megabytes to bytes
    val maxFileSizeInBytes = (maxFileSizeMb ?: 0) * 1_048_576
    return isWithinLimit(fileSizeInBytes, maxFileSizeInBytes) && this != null
  }

  private fun isWithinLimit(fileSize: Long, supportedUploadFileSizeInBytes: Int): Boolean =
    fileSize in 1..supportedUploadFileSizeInBytes

  private fun trackOutcome(
    attachmentType: AttachmentType,
  ) = when (attachmentType) {
    AttachmentType.CV -> attachmentsTrackingRepository.onHide()
    else -> attachmentsTrackingRepository.onShow()
  }
}
