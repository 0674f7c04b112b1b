/*
 * Serializable user profile whose name and completeness flags are computed once, when it is
 * constructed.
 */
package app.listing2

import app.util.filterNotBlank
import java.io.Serializable

data class SCUserInfoModel(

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
        val salaryPeriod: Int? = null,
        val attachments: List<SCUserAttachmentModel>

): Serializable
{
    // The no-argument constructor gives empty strings, false and no attachments, so hasName is
    // false.
    constructor() : this("", "", "", "", false, attachments = listOf())

    val hasName: Boolean = firstName.isNotEmpty() && lastName.isNotEmpty()

    // An empty first name gives a leading space, e.g. " Smith".
    val fullName: String = "$firstName $lastName"

    // Compares the list size before and after filterNotBlank, so any of the four values it drops
    // makes this false.
    val hasUniqueFields: Boolean = listOf(jobTitle, educationLevel, salaryRange, salaryPeriod).let {
        it.size == it.filterNotBlank().size
    }
}
