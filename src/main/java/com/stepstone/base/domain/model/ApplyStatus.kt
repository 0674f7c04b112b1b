package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * The application state of one listing as the domain layer sees it: the apply flow fills
 * applyStatus/date/postingServerId, the app stepper fills status, step and recruiter details.
 */
data class ApplyStatus(
    val id: Int? = null,
    val applyStatus: String? = null,
    val date: String? = null,
    val serverId: String? = null,
    val postingServerId: String? = null,
    val requestId: Long? = null,
    val dateApplied: String? = null,
    val status: String? = null,
    val responseType: Int? = null,
    val stepName: String? = null,
    val stepId: String? = null,
    val isRead: Boolean? = null,
    val statusDate: Long? = null,
    val recruiterName: String? = null,
    val recruiterLocation: String? = null,
    val recruiterPhone: String? = null,
    val recruiterEmail: String? = null,
    val companyName: String? = null,
    // The app stepper's application shares the apply status's id (the interview table's application_id).
    val applicationId: Int? = id,
    val appStepperState: String? = null,
    val interviewList: List<Interview> = emptyList()
) : Serializable {

    val listingServerId: String?
        get() = postingServerId

    val interviews: List<Interview>
        get() = interviewList

    val contactName: String?
        get() = recruiterName

    val contactPhone: String?
        get() = recruiterPhone

    val contactEmail: String?
        get() = recruiterEmail

    /**
     * Applied once the apply flow finished, or once the app stepper holds an applied date.
     */
    val isApplied: Boolean
        get() = applyStatus == FINISHED || !dateApplied.isNullOrEmpty()

    @JvmName("isAppliedNow")
    fun isApplied(): Boolean = isApplied

    fun applicationId(): Int? = applicationId

    companion object {
        const val FINISHED = "FINISHED"
    }
}
