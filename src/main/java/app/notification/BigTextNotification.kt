/*
 * Notification data with an extra expanded text body. Every other field, including sound and
 * actions, passes unchanged to NotificationBase.
 */
package app.notification

import android.app.PendingIntent

class BigTextNotification(
  private val bigText: CharSequence = "",
  contentTitle: CharSequence,
  contentText: CharSequence,
  contentIntent: PendingIntent? = null,
  summaryIntent: PendingIntent? = null,
  tag: String,
  id: String,
  actions: List<SCNotificationAction> = emptyList(),
  withSound: Boolean
) : NotificationBase(
  contentTitle, contentText, contentIntent, summaryIntent, tag, id, actions, withSound
)
