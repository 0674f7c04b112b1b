package app.data.repository

/**
 * Reports non-fatal problems, one kind of report per member.
 */
interface NonFatalEventTrackingRepository {
    /** Listing (job offer) recommendations could not be fetched. */
    fun recordListingFetchError(message: String)
    /** User recommendations could not be fetched. */
    fun recordUserFetchError(message: String)
    /** Signing out of Google failed. */
    fun trackNonFatalEvent(message: String)
    /** A web page sent a message that could not be used. */
    fun report(message: String)
    /** An argument, such as an intercepted URL, could not be handled. */
    fun logWarning(message: String)
    fun logThrowable(cause: Throwable)
    /** A magic link arrived while a user was signed in. */
    fun trackAlreadyLoggedIn()
    /** A magic link pointed at another host. */
    fun trackInvalidHost()
    /** A magic link carried no token. */
    fun trackMissingToken()
    /** No browser could open a URL. */
    fun logNonFatal()

    fun track() = logNonFatal()
}
