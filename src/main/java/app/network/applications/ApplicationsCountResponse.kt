package app.network.applications

import app.api.response.ConfirmedPendingResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Response for applications count call
 */
class ApplicationsCountResponse: SCBaseResponse<ConfirmedPendingResponse>()
