package app.network.applications

import app.api.response.ApplicationsResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Applicant profile response
 */
class ApplicantProfileResponse : SCBaseResponse<ApplicationsResponse>()
