package com.stepstone.base.network.request

import com.stepstone.base.api.CvParsingApi
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of cv/parse: the parsed CV.
 */
class CvParsingResponse : SCBaseResponse<CvParsingApi>()
