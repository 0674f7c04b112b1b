package com.stepstone.base.core.common.cryptography

import java.util.zip.CRC32
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Computes the checksum that ties a tracking event to its session and origin, so the receiving
 * side can check that both came together. The same inputs always give the same value.
 */
@Singleton
class HashGenerator @Inject constructor() {

    fun computeChecksum(sessionId: String, originId: Long): Long {
        val checksum = CRC32()
        checksum.update("$sessionId:$originId".toByteArray(Charsets.UTF_8))
        return checksum.value
    }
}
