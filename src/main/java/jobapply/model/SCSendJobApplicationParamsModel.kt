/*
 * Inputs for sending a job application: the listing id, references to uploaded attachments, local
 * attachment models, optional screening answers and an optional callback that receives upload
 * queue info.
 */
package jobapply.model

import app.listing2.AttachmentModel
import com.stepstone.feature.apply.domain.model.SCAttachmentSuccessfulUploadQueueInfo
import screening.ScreeningAnswer

data class SCSendJobApplicationParamsModel(
    val listingServerId: String,
    val uploadedAttachments: List<AttachmentReference>?,
    val localAttachments: List<AttachmentModel> = listOf(),
    val screeningAnswerModelList: List<ScreeningAnswer>? = null,
    val afterAttachmentUploadAdditionalOperation: ((SCAttachmentSuccessfulUploadQueueInfo) -> Unit)? = null
)
