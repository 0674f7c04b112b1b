package com.stepstone.base.core.common.cryptography

import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's cryptographic helpers: readies the session data key at start-up and hashes values
 * into lowercase MD5 hex, e.g. to name stored files after an id without exposing it.
 */
@Singleton
class SCCryptographicTransformer @Inject constructor(
    private val sessionDataEncryptor: SCSessionDataEncryptor
) {

    /**
     * Loads the session data key, creating and storing it on first run, so the first real
     * encryption does not pay for it. Meant to run off the main thread.
     */
    fun initKey() {
        sessionDataEncryptor.encrypt(KEY_CHECK_TEXT)
    }

    fun md5Hex(value: String): String =
        MessageDigest.getInstance("MD5")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    private companion object {
        const val KEY_CHECK_TEXT = "key"
    }
}
