/*
 * Notification text for an alert that groups several offers, with offerCount giving how many there
 * are.
 */
package notification

internal data class MultipleNotificationContent(
        override val title: String?,
        override val body: String,
        override val alertId: String,
        val offerCount: Int
) : NotificationContent
