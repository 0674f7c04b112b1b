/*
 * Groups a Firebase Sessions event type with the session data and application info that go with
 * it.
 */
package session

import com.google.firebase.sessions.ApplicationInfo
import com.google.firebase.sessions.EventType
import com.google.firebase.sessions.SessionInfo

data class SessionEvent(
        val eventType: EventType,
        val sessionData: SessionInfo,
        val applicationInfo: ApplicationInfo
)
