package com.stepstone.base.domain.service

import app.contract.NotificationHelper

/**
 * The app's notification poster and channel keeper, with the cancel of one posted notification
 * that the alert and expiring-offer flows use.
 */
interface BackgroundNotificationService : NotificationHelper {

    fun cancelNotification(tag: String, id: String)
}
