package app.common

/*
 * Non-fatal errors reported to crash tracking. Each situation has its own type, so reports are
 * grouped by the situation rather than by the place they were raised.
 */

class UserAlreadyLoggedInException : Exception("User is already logged in")

class ArgumentMessageException(message: String) : Exception(message)

class CauseWrapperError(cause: Throwable) : Exception(cause)

class DuplicateRecentSearchException : Exception("Recent search already stored")

class GoogleLogOutException(message: String) : Exception(message)

class MagicLinkDomainMismatchException : Exception("Magic link domain does not match the app's domain")

class JobOfferRecommendationsException(message: String) : Exception(message)

class MagicLinkMissingTokenException : Exception("Magic link has no token")

class WebBrowserNotFoundException : Exception("No web browser found to open the link")

class InvalidMessageException(message: String) : Exception(message)

class ValidationMessageException(message: String) : Exception(message)

class UserRecommendationsException(message: String) : Exception(message)

class JobApplicationException(message: String) : Exception(message)
