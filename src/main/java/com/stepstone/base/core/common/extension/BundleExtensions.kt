package com.stepstone.base.core.common.extension

import android.os.Bundle

/**
 * The bundle's keys and values for error messages, e.g. "{listingId=42, source=null}"; "null" for no
 * bundle.
 */
@Suppress("DEPRECATION")
fun Bundle?.toDebugString(): String =
    this?.keySet()?.joinToString(prefix = "{", postfix = "}") { key -> "$key=${get(key)}" } ?: "null"
