package com.stepstone.base.core.tracking.reporter

import javax.inject.Inject
import config.UrlConfig

/**
 * Supplies per-country values for tracking; unknown countries fall back to Long.MIN_VALUE.
 */
class TealiumConfiguration @Inject constructor(private val trackingParamsProvider: UrlConfig) {

    // Per-country offset used when hashing the session id for the user hash
    fun getCountryOffset(): Long = when (trackingParamsProvider.locale) {
        "nl" -> -10L
        "at" -> -1L
        "fr" -> -5L
        "de" -> -3L
        "be" -> -2L
        else -> Long.MIN_VALUE
    }
}
