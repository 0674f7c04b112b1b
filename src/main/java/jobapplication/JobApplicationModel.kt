package jobapplication

import app.listing2.AttachmentModel
import app.listing2.ListingModel
import screening.ScreeningAnswer
import screening.ScreeningQuestion

/**
 * Applied job rich model to be used when apply to a job.
 */
data class JobApplicationModel(
    val listing: ListingModel,
    val uploadedAttachments: List<AttachmentModel>? = null,
    val localAttachments: List<AttachmentModel>? = null,
    val screeningQuestions: List<ScreeningQuestion>? = null,
    val screeningAnswers: List<ScreeningAnswer>? = null
)
