package app.network.applications

import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Empty response.
 */
class EmptyResponse : SCBaseResponse<Any>()
