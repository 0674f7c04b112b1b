package app.network.applications

import app.api.response.AuthResponse
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Preferences response.
 */
class PreferencesResponse : SCBaseResponse<AuthResponse>()
