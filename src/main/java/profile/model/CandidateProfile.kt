/*
 * Candidate profile model whose fields Jackson maps one by one to the JSON keys held in the
 * companion constants. The id, name and email fields default to empty strings and the recruiter
 * flag defaults to false. Optional details such as phone, summary, update date, job title,
 * education level and salary values default to null. Attachments hold a list of Attachment records
 * and default to an empty list.
 */
package profile.model

import com.fasterxml.jackson.annotation.JsonProperty

class CandidateProfile(
        @field:JsonProperty(PROFILE_ID) val id: String = "",
        @field:JsonProperty(PROFILE_FIRST_NAME) val firstName: String = "",
        @field:JsonProperty(PROFILE_LAST_NAME) val lastName: String = "",
        @field:JsonProperty(PROFILE_EMAIL) val email: String = "",
        @field:JsonProperty(PROFILE_LET_RECRUITER_FIND_ME) val letRecruiterFindMe: Boolean = false,
        @field:JsonProperty(PROFILE_PHONE) val phoneNumber: String? = null,
        @field:JsonProperty(PROFILE_SUMMARY) val profileSummary: String? = null,
        @field:JsonProperty(PROFILE_DATE_UPDATED) val dateUpdated: String? = null,
        @field:JsonProperty(PROFILE_JOB_TITLE) val jobTitle: String? = null,
        @field:JsonProperty(PROFILE_EDUCATION_LEVEL) val educationLevel: Int? = null,
        @field:JsonProperty(PROFILE_SALARY_RANGE) val salaryRange: Int? = null,
        @field:JsonProperty(PROFILE_SALARY_PERIOD) val salaryPeriod: Int? = null,
        @field:JsonProperty(PROFILE_ATTACHMENTS) val attachments: List<Attachment> = emptyList()
) {

    /**
     * Each key string matches its property name, so renaming a constant changes the JSON format.
     */
    companion object {
        const val PROFILE_ID = "id"
        const val PROFILE_FIRST_NAME = "firstName"
        const val PROFILE_LAST_NAME = "lastName"
        const val PROFILE_EMAIL = "email"
        const val PROFILE_LET_RECRUITER_FIND_ME = "letRecruiterFindMe"
        const val PROFILE_PHONE = "phoneNumber"
        const val PROFILE_SUMMARY = "profileSummary"
        const val PROFILE_DATE_UPDATED = "dateUpdated"
        const val PROFILE_JOB_TITLE = "jobTitle"
        const val PROFILE_EDUCATION_LEVEL = "educationLevel"
        const val PROFILE_SALARY_RANGE = "salaryRange"
        const val PROFILE_SALARY_PERIOD = "salaryPeriod"
        const val PROFILE_ATTACHMENTS = "attachments"
    }
}
