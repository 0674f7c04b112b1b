package app.network.applications

import app.api.response.ActionItemsResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Settings response.
 */
class SettingsResponse : SCBaseResponse<ActionItemsResponse>()
