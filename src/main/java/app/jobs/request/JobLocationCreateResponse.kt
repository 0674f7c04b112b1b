/*
 * GraphQL response wrapper whose data, the created job location, may be null.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCGraphQlResponse

class JobLocationCreateResponse : SCGraphQlResponse<JobLocationCreateResponseData?>()
