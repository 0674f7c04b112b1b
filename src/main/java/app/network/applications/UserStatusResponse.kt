package app.network.applications

import app.api.response.StatusResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * The user status request's response.
 */
class UserStatusResponse : SCBaseResponse<StatusResponse>()
