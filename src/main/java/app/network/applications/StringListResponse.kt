package app.network.applications

import com.stepstone.base.network.generic.SCBaseResponse

/**
 * String list response.
 */
class StringListResponse : SCBaseResponse<List<String>>()
