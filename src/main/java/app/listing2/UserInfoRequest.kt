/*
 * Carries the same profile fields as SCUserInfoModel except attachments, as a plain class without
 * data-class equality or copy.
 */
package app.listing2

import java.io.Serializable

class UserInfoRequest(
        val id: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val letRecruiterFindMe: Boolean,
        val phoneNumber: String? = null,
        val profileSummary: String? = null,
        val dateUpdated: String? = null,
        val jobTitle: String? = null,
        val educationLevel: Int? = null,
        val salaryRange: Int? = null,
        val salaryPeriod: Int? = null

): Serializable
