package app.network.applications

import app.api.response.JobApplicationRedirectResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Job-apply (applications) response.
 *
 */
class JobResponse : SCBaseResponse<JobApplicationRedirectResponse>()
