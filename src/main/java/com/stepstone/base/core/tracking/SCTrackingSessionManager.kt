/*
 * Keeps a tracking session id and the last activity time in shared preferences, so both outlast
 * the process. Callers mark activity with updateLastActivityTime, and refreshSession swaps in a
 * newly generated id once the last activity is more than 30 minutes old.
 */
package com.stepstone.base.core.tracking

import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCTrackingSessionManager @Inject constructor(
    private val preferencesRepository: SCSharedPreferencesRepository,
    private val idGenerator: SCIdGenerator,
    private val dateProvider: SCDateProvider
) {
    var trackingSessionId: String
        get() = preferencesRepository.getStringOrDefault(KEY_TRACKING_SESSION_ID)
        set(sessionId) {
            preferencesRepository.putString(KEY_TRACKING_SESSION_ID, sessionId)
        }

    private var lastAppActivityTime: Long
        get() = preferencesRepository.getLongOrDefault(KEY_LAST_APP_OPEN_TIME, DEFAULT_LAST_APP_OPEN_TIME)
        set(lastAppActivityTime) {
            preferencesRepository.putLong(KEY_LAST_APP_OPEN_TIME, lastAppActivityTime)
        }

    private fun startNewSession() {
        val sessionId = idGenerator.generateId()
        trackingSessionId = sessionId
        Timber.d("New Tracking session id: %s", sessionId)
    }

    private fun isSessionExpired(): Boolean {
        val currentTime = dateProvider.currentTimeMillis()
        // Strictly greater: with last activity at 1,000,000 and now at 2,800,000 the gap equals
        // the limit and the session stays; one more millisecond expires it. The default of 0 makes
        // the first refresh expire for any current time above the limit.
        return currentTime - lastAppActivityTime > MAX_SESSION_DURATION_MILLIS
    }

    fun refreshSession() {
        if (isSessionExpired()) {
            startNewSession()
        }
    }

    fun updateLastActivityTime() {
        lastAppActivityTime = dateProvider.currentTimeMillis()
    }

    companion object {
        /**
         * 30 * 60 * 1000 = 1,800,000 ms.
         */
        private const val MAX_SESSION_DURATION_MILLIS: Long = 30 * 60 * 1000
        private const val KEY_TRACKING_SESSION_ID = "trackingSessionId"
        private const val KEY_LAST_APP_OPEN_TIME = "lastAppActivityTime"
        private const val DEFAULT_LAST_APP_OPEN_TIME = 0L
    }
}
