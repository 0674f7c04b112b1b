package app.network.applications

import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of listings/count.
 */
class ListingsCountResponse : SCBaseResponse<app.api.response.ListingsCountResponse>()
