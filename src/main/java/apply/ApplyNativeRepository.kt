package apply

import io.reactivex.Single
import jobapply.model.AttachmentReference
import jobapply.model.JobApplicationResponseModel
import screening.ScreeningAnswer

/**
 * Sends a native (in-app) job application for a listing with its attachments and screening answers.
 */
interface ApplyNativeRepository {

    fun submitApplication(
        listingServerId: String,
        attachments: List<AttachmentReference>?,
        screeningAnswerModelList: List<ScreeningAnswer>?
    ): Single<JobApplicationResponseModel>
}
