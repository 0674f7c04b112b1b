package app.notification

/**
 * The name its callers use for [SCNotificationAction].
 */
typealias NotificationAction = SCNotificationAction
