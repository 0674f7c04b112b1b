package app.network.applications

import app.api.response.ActiveEmailAlertCreateResponseData
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Applications response.
 */
class ApplicationsResponse: SCBaseResponse<ActiveEmailAlertCreateResponseData>()
