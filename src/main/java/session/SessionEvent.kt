package session

/**
 * Holds no logic of its own; it only groups three values into one event.
 */
data class SessionEvent(
        val eventType: DeepLinkingService,
        val sessionData: UserRecommendationsRepository,
        val applicationInfo: SavedOffersRepository
)
