package app.network.applications

import app.api.response.ItemsResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Reference list response.
 */
class ReferenceListResponse : SCBaseResponse<ItemsResponse>()
