package app.network.applications

import com.stepstone.base.api.UserProfile2
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of users/profile.
 */
class UserProfileResponse : SCBaseResponse<UserProfile2>()
