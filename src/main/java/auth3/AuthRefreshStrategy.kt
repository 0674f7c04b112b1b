package auth3

/**
 * This interface defines a contract
 * for an algorithm to make a decision
 * about the way of refreshing
 */
interface AuthRefreshStrategy {

    /**
     * Enum defines actions to be done on refresh
     */
    enum class RefreshAction {
        /**
         * Obtain new auth tokens.
         */
        REFRESH_AUTH_TOKENS,
        /**
         * Reload cookies in the cookie manager.
         */
        RELOAD_COOKIES_IN_COOKIE_MANAGER,
        NOTHING,
        /**
         * Refreshing cannot continue, so the session ends.
         */
        LOGOUT
    }

    /**
     * Returns exact action to perform
     */
    fun decideRefreshAction(shouldForceRefresh: Boolean): RefreshAction
}
