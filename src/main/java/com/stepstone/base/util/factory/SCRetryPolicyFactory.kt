package com.stepstone.base.util.factory

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RetryPolicy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the Volley retry policy of a request from its own timeout, with Volley's default retry
 * count and backoff.
 */
@Singleton
class SCRetryPolicyFactory @Inject constructor() {

    fun create(timeoutMillis: Int): RetryPolicy =
        DefaultRetryPolicy(timeoutMillis, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
}
