package app.network.applications

import app.api.response.SCAlertCreateResponseData
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Application details response.
 */
class ApplicationDetailsResponse : SCBaseResponse<SCAlertCreateResponseData>()
