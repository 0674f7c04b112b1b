package app.network.applications

import app.api.response.AutosuggestResponseData
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of criteria/autosuggest.
 */
class AutosuggestResponse : SCBaseResponse<AutosuggestResponseData>()
