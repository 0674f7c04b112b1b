package com.stepstone.base.network.request

import com.stepstone.base.api.InterviewApi
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of applications/{id}/interviews: the stored interview.
 */
class InterviewResponse : SCBaseResponse<InterviewApi>()
