package app.network.applications

import app.api.response.ScAlertCreateResponseData
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Application details response.
 */
class ApplicationDetailsResponse : SCBaseResponse<ScAlertCreateResponseData>()
