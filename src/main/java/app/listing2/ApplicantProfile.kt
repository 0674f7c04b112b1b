/*
 * Holds optional, serializable applicant contact and profile details; every field defaults to
 * null, so any subset can be given.
 */
package app.listing2

import java.io.Serializable

class ApplicantProfile(
        val firstName: String? = null,
        val lastName: String? = null,
        val jobTitle: String? = null,
        val email: String? = null,
        val phoneNumber: String? = null,
        val photoUrl: String? = null
) : Serializable
