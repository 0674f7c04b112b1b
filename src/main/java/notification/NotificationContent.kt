/*
 * Fields shared by alert notification contents: the title may be null, while the body and alertId
 * may not.
 */
package notification

internal interface NotificationContent {
    val title: String?
    val body: String
    val alertId: String
}
