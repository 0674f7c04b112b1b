package app.network.applications

import app.api.response.QuestionsResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Reference response.
 */
class ReferenceResponse : SCBaseResponse<QuestionsResponse>()
