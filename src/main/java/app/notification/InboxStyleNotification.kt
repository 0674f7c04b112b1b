/*
 * Notification data that adds a heading and a list of lines for an inbox-style expanded view, both
 * empty by default. The shared fields go to NotificationBase.
 */
package app.notification

import android.app.PendingIntent

class InboxStyleNotification(
  val bigContentTitle: CharSequence = "",
  val inboxLines: List<CharSequence> = emptyList(),
  contentTitle: CharSequence,
  contentText: CharSequence,
  contentIntent: PendingIntent?,
  summaryIntent: PendingIntent?,
  tag: String,
  id: String,
  actions: List<SCNotificationAction> = emptyList(),
  withSound: Boolean
) : NotificationBase(
  contentTitle, contentText, contentIntent, summaryIntent, tag, id, actions, withSound
)
