package app.network.applications

import app.api.response.SearchResponseData
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of listings/search (and of the favourites list, which has the same shape).
 */
class SearchResponse : SCBaseResponse<SearchResponseData>()
