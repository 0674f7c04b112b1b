/*
 * Holds the logout method and an optional user journey point.
 */
package app.listing2

data class LogoutDetailsTrackingInfo(
    val logoutMethod: String,
    val userJourneyPoint: String? = null,
)
