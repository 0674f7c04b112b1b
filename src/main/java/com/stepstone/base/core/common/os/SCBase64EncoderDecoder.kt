package com.stepstone.base.core.common.os

import android.util.Base64
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Base64 (no wrapping) of UTF-8 text, as used in URL parameters.
 */
@Singleton
class SCBase64EncoderDecoder @Inject constructor() {

    fun encode(value: String): String = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun decode(value: String): String = String(Base64.decode(value, Base64.NO_WRAP), Charsets.UTF_8)
}
