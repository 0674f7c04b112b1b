package app.network.applications

import app.api.response.ScreeningQuestionsResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Filter response.
 */
class FilterResponse : SCBaseResponse<ScreeningQuestionsResponse>()
