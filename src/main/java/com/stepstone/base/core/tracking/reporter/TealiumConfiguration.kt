package com.stepstone.base.core.tracking.reporter

import javax.inject.Inject
import tracking.TrackingParamsProvider

/**
 * Supplies per-country values for tracking; unknown countries fall back to Long.MIN_VALUE.
 */
class TealiumConfiguration @Inject constructor(private val trackingParamsProvider: TrackingParamsProvider) {

    // Per-country offset used when hashing the session id for the user hash
    fun getCountryOffset(): Long = when (trackingParamsProvider.countryCode()) {
        "nl" -> -10L
        "at" -> -1L
        "fr" -> -5L
        "de" -> -3L
        "be" -> -2L
        else -> Long.MIN_VALUE
    }
}
