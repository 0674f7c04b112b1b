package com.stepstone.feature.goodco.data.repository.error

import com.android.volley.VolleyError

/**
 * The server answered HTTP 412: the Good&Co session is no longer valid.
 */
class PreconditionFailedError(val volleyError: VolleyError) : Exception(volleyError)
