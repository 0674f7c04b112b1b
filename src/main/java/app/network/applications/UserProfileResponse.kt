package app.network.applications

import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of users/profile.
 */
class UserProfileResponse : SCBaseResponse<UserProfileApi>()
