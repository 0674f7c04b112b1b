package session

import com.google.firebase.sessions.ApplicationInfo as SavedOffersRepository
import com.google.firebase.sessions.EventType as DeepLinkingService
import com.google.firebase.sessions.SessionInfo as UserRecommendationsRepository

/**
 * Holds no logic of its own; it only groups three values into one event.
 */
data class SessionEvent(
        val eventType: DeepLinkingService,
        val sessionData: UserRecommendationsRepository,
        val applicationInfo: SavedOffersRepository
)
