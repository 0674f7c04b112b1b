/*
 * Types the reply of the job title mutation, with data that may be null.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCGraphQlResponse

class CreateJobTitleResponse : SCGraphQlResponse<JobTitleCreateResponseData?>()
