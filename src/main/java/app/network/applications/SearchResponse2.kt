package app.network.applications

import app.api.response.StatusResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Search related response.
 */
class SearchResponse2 : SCBaseResponse<StatusResponse>()
