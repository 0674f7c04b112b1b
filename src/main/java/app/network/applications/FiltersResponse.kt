package app.network.applications

import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of the filters call.
 */
class FiltersResponse : SCBaseResponse<app.api.response.FiltersResponse>()
