/*
 * Declares a GraphQL response type whose payload is parsed as a ProfileResponse.
 */
package app.jobs.request

import app.api.response.ProfileResponse
import com.stepstone.base.network.generic.SCGraphQlResponse

class DefaultResponseRequest : SCGraphQlResponse<ProfileResponse>()
