/*
 * Builds an ApplicantProfile from a recruiter payload only when the payload carries a way to reach
 * the recruiter.
 */
package com.stepstone.base.data.mapper

import app.listing2.ApplicantProfile
import com.stepstone.base.api.RecruiterContactApi
import javax.inject.Singleton

@Singleton
class RecruiterContactMapper {

    /**
     * Null input, or a payload with neither email nor phone number, gives null; a name, job title
     * and photo alone are not enough.
     */
    fun mapRecruiterContactApi(recruiterContactApi: RecruiterContactApi?): ApplicantProfile? =
        if (recruiterContactApi?.email != null || recruiterContactApi?.phoneNumber != null) ApplicantProfile(
            recruiterContactApi.firstName,
            recruiterContactApi.lastName,
            recruiterContactApi.jobTitle,
            recruiterContactApi.email,
            recruiterContactApi.phoneNumber,
            recruiterContactApi.photoUrl,
        ) else null
}
