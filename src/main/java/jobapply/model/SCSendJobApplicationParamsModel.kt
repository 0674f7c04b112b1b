package jobapply.model

import app.listing2.AttachmentModel
import screening.ScreeningAnswer

/**
 * Attachments already uploaded are referenced by id. Local attachments default to empty, and the
 * post-upload callback is optional.
 */
data class SCSendJobApplicationParamsModel(
    val listingServerId: String,
    val uploadedAttachments: List<AttachmentReference>?,
    val localAttachments: List<AttachmentModel> = listOf(),
    val screeningAnswerModelList: List<ScreeningAnswer>? = null,
    val afterAttachmentUploadAdditionalOperation: ((AttachmentUploadResult) -> Unit)? = null
)
