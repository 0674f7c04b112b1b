/*
 * Builds notification content for offer and listing alerts: each public function renames its
 * arguments and forwards them to a private builder, which passes them to the content constructor.
 */
package app.alerts2

import notification.MultipleNotificationContent
import notification.SingleNotificationContent

internal fun offerAlert(
    title: String,
    message: String,
    uniqueIdentifier: String,
    badge: Int,
): MultipleNotificationContent {
    return createOfferAlert(
        title = title,
        message = message,
        alertId = uniqueIdentifier,
        newOfferCount = badge
    )
}

fun listingAlert(
    title: String,
    message: String,
    uniqueIdentifier: String,
    subject: String?,
): SingleNotificationContent {
    return createListingAlert(
        title = title,
        message = message,
        alertId = uniqueIdentifier,
        listingId = subject
    )
}

private fun createOfferAlert(
    title: String,
    message: String,
    alertId: String,
    newOfferCount: Int,
): MultipleNotificationContent {
    // Arguments are passed by position, so their order must match the constructor's parameter
    // order.
    return MultipleNotificationContent(
        title,
        message,
        alertId,
        newOfferCount
    )
}

private fun createListingAlert(
    title: String,
    message: String,
    alertId: String,
    listingId: String?,
): SingleNotificationContent {
    // A null listing id is turned into an empty string, so the content never receives null.
    return SingleNotificationContent(
        title,
        message,
        alertId,
        listingId.orEmpty()
    )
}
