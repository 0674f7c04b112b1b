/*
 * Notification text for an alert about one listing, identified by listingServerId.
 */
package notification

data class SingleNotificationContent(
        override val title: String?,
        override val body: String,
        override val alertId: String,
        val listingServerId: String
) : NotificationContent
