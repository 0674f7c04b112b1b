/*
 * Identifies the current session and its first session, with the session's index and start
 * timestamp.
 */
package session

data class SessionDetails(
        val sessionId: String,
        val firstSessionId: String,
        val sessionIndex: Int,
        val sessionStartTimestampUs: Long
)
