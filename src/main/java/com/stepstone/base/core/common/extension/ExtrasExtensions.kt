package com.stepstone.base.core.common.extension

import android.content.Intent
import android.os.Bundle

/**
 * Extras helpers the cover-letter editor reads its launch and saved text with: a missing or null
 * string falls back to the given default, or to "".
 */
fun Intent.getStringExtraOrDefault(key: String, defaultValue: String): String = getStringExtra(key) ?: defaultValue

fun Bundle.getStringOrNull(key: String): String? = getString(key)

fun String?.orEmptyString(): String = this ?: ""
