package app.network.applications

import app.api.response.LanguagesResponse
import com.stepstone.base.network.generic.SCGraphQlResponse

/**
 * Response to return [LanguagesResponse].
 */
class JobListResponse : SCGraphQlResponse<LanguagesResponse>()
