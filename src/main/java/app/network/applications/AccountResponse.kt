package app.network.applications

import com.stepstone.base.api.SkillApi
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Account response.
 */
class AccountResponse : SCBaseResponse<SkillApi>()
